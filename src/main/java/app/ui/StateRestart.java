package app.ui;

import app.capture.CaptureUiState;

/** Re-invokes a composable of the capture state: kind 2 the capture status, 3 the stitching screen. */
public final class StateRestart implements I4.e_2 {
    public final CaptureUiState state;
    public final int changed;
    public final int kind;

    public StateRestart(CaptureUiState state, int changed, int kind) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        int flags = u0.d_2.a0(this.changed | 1);
        if (kind == 2) {
            PanoramaScreens.CaptureStatus(state, (u0.o_2) composer, flags);
        } else {
            PanoramaScreens.StitchingScreen(state, (u0.o_2) composer, flags);
        }
        return v4.o_2.a;
    }
}
