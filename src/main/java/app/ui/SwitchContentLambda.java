/*
 * Replays a call to UiHelpers.privacyConsentSection with two checked flags and their change
 * handlers, as a two-argument function taking a composer and a changed value. The handlers are
 * stored as Function1 but cast to I4.c_2 at the call, so each must also be of that type or invoke
 * throws ClassCastException.
 */
package app.ui;

import app.util.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchContentLambda implements Function2 {
    public final boolean firstChecked;
    public final Function1 onFirstChange;
    public final boolean secondChecked;
    public final Function1 onSecondChange;
    public final int changedFlags;

    public SwitchContentLambda(boolean firstChecked, Function1 onFirstChange, boolean secondChecked, Function1 onSecondChange, int changedFlags) {
        this.firstChecked = firstChecked;
        this.onFirstChange = onFirstChange;
        this.secondChecked = secondChecked;
        this.onSecondChange = onSecondChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changedFlags with bit 0 set goes through u0.d_2.a0 as the call's flags; for example, 0
        // becomes 1. changed is only unboxed, so a null throws NullPointerException, and its value
        // is otherwise ignored.
        int updatedFlags = u0.d_2.a0(this.changedFlags | 1);
        boolean firstChecked = this.firstChecked;
        Function1 onFirstChange = this.onFirstChange;
        boolean secondChecked = this.secondChecked;
        Function1 onSecondChange = this.onSecondChange;
        u0.o_2 composerImpl = (u0.o_2) composer;
        ((Integer) changed).intValue();
        UiHelpers.privacyConsentSection(firstChecked, (I4.c_2) onFirstChange, secondChecked, (I4.c_2) onSecondChange, composerImpl, updatedFlags);
        return Unit.INSTANCE;
    }
}
