/*
 * Repeats a UiHelpers.offlineStateContent call with the stored outcome and open callback each time
 * h runs; kind is stored but not read.
 */
package app.ui;

import app.offline.InviteOutcome;
import app.util.UiHelpers;

/** Restart lambda of UiHelpers.offlineStateContent (kind 4): calls it again with the captured arguments. */
public final class ComposableSwitch implements I4.e_2 {
    public final InviteOutcome state;
    public final I4.c_2 onOpen;
    public final int changed;
    public final int kind;

    public ComposableSwitch(InviteOutcome state, I4.c_2 onOpen, int changed, int kind) {
        this.state = state;
        this.onOpen = onOpen;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // h's second argument is not read; the stored changed bits are passed with bit 0 set.
        UiHelpers.offlineStateContent(state, onOpen, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
