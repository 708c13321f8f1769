/*
 * Repeats a UiHelpers.checkmarkIcon call with the stored checked value and change callback; kind
 * is stored but not read.
 */
package app.ui;

import app.util.UiHelpers;

/** Restart lambda of UiHelpers.checkmarkIcon (kind 2): calls it again with the captured arguments. */
public final class ContentLambda2 implements I4.e_2 {
    public final boolean checked;
    public final I4.c_2 onCheckedChange;
    public final int changed;
    public final int kind;

    public ContentLambda2(boolean checked, I4.c_2 onCheckedChange, int changed, int kind) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        // h's second argument is not read; the stored changed bits are passed with bit 0 set.
        UiHelpers.checkmarkIcon(checked, onCheckedChange, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
