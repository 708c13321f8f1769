package app.ui;

import app.joingroup.ComposeHelpersKt;

/**
 * Dispatches to one of ten composables by caseIndex. Values 0 to 8 each pick a specific one, and
 * any other value, negatives included, goes to DisabledNotice. All but 0 and 5 are moved aside
 * (ComposableRouter.2.java).
 */
public final class ComposableRouter implements I4.e_2 {
    public final int caseIndex;
    public final int changedFlags;

    public ComposableRouter(int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;
        u0.o_2 composer = (u0.o_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (caseIndex) {
            case 0:
                // Bit 0 is always set on the flags passed on, so changedFlags 6 becomes 7 and 7
                // stays 7.
                ComposeHelpersKt.GroupLabel(composer, u0.d_2.a0(this.changedFlags | 1));
                return v4.o_2.a;
            default: // case 5
                PanoramaScreens.Divider(u0.d_2.a0(this.changedFlags | 1), composer);
                return v4.o_2.a;
        }
    }
}
