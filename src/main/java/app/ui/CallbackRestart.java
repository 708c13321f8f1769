/*
 * Calls one of two PanoramaScreens composables again with the arguments it was built with: kind 3
 * calls SettingsScreen and reads second as a CaptureUiState, and any other kind calls
 * PanoramaCaptureScreen and reads second as an I4.a.
 */
package app.ui;

import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;

/** Re-invokes a capture screen: kind 3 the settings sheet's content, 4 PanoramaCaptureScreen. */
public final class CallbackRestart implements I4.e_2 {
    public final CaptureViewModel viewModel;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public CallbackRestart(CaptureViewModel viewModel, Object second, Object third, int changed, int kind) {
        this.viewModel = viewModel;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // Built from the stored changed bits with bit 0 set; h's second argument is not read.
        int flags = u0.d_2.a0(this.changed | 1);
        if (kind == 3) {
            PanoramaScreens.SettingsScreen(viewModel, (CaptureUiState) second, (I4.a) third, (u0.o_2) composer, flags);
        } else {
            PanoramaScreens.PanoramaCaptureScreen(viewModel, (I4.a) second, (I4.a) third, (u0.o_2) composer, flags);
        }
        return v4.o_2.a;
    }
}
