/*
 * Composable callback that draws ComposeHelpers.showBadge from the captured checked and
 * highlighted flags.
 */
package app.ui;

import app.joingroup.ComposeHelpers;

public final class BoolParamComposable implements I4.e_2 {
    public final boolean checked;
    public final int changed;
    public final boolean highlighted;

    public BoolParamComposable(int changed, boolean checked, boolean highlighted) {
        this.checked = checked;
        this.highlighted = highlighted;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        u0.o_2 composer = (u0.o_2) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's changedArg is unboxed but not forwarded; the stored changed value goes out
        // with bit 0 set, so 6 becomes 7.
        ComposeHelpers.showBadge(this.checked, this.highlighted, composer, u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
