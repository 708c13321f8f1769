/*
 * Composable callback for a ViewerAction. Kind 0 draws CaptureRequestUtilsKt.showActionButton and
 * any other kind draws showStatusIndicator.
 */
package app.ui;

import app.camera.CaptureRequestUtilsKt;

public final class FileComposable implements I4.e_2 {
    public final ViewerAction action;
    public final int changed;
    public final int kind;

    public FileComposable(ViewerAction viewerAction, int changed, int kind) {
        this.kind = kind;
        this.action = viewerAction;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                u0.o_2 composer = (u0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                // The caller's changedArg must be an Integer, but its value is not forwarded. The
                // stored changed value goes out with bit 0 set: 4 becomes 5, and an odd value
                // stays as it is.
                CaptureRequestUtilsKt.showActionButton(this.action, composer, u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            }
            default: {
                u0.o_2 composer = (u0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                CaptureRequestUtilsKt.showStatusIndicator(this.action, composer, u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            }
        }
    }
}
