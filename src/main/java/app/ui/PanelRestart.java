/*
 * Keeps a view model, its UI state and flags, so that h can repeat one capture screen panel call,
 * chosen by kind, with the composer it is given.
 */
package app.ui;

import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;

/** Re-invokes a panel of the capture screens: kind 0 the result preview, 1 the mode tabs. */
public final class PanelRestart implements I4.e_2 {
    public final CaptureViewModel viewModel;
    public final CaptureUiState state;
    public final int changed;
    public final int kind;

    public PanelRestart(CaptureViewModel viewModel, CaptureUiState state, int changed, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        int flags = u0.d_2.a0(this.changed | 1);
        // Only kind 0 goes to ResultPreview. Any other kind, 1 included, calls
        // PanoramaScreens.SettingsPanel with the same arguments.
        if (kind == 0) {
            PanoramaScreens.ResultPreview(viewModel, state, (u0.o_2) composer, flags);
        } else {
            PanoramaScreens.SettingsPanel(viewModel, state, (u0.o_2) composer, flags);
        }
        return v4.o_2.a;
    }
}
