package o4;

import app.capture.CaptureViewModel;
import app.ui.PanoramaScreens;

/** The capture screen's back action (kind 8 of an R8 lambda group): leaves through onCaptureClick. */
public final class d_2 implements I4.a {
    public final CaptureViewModel viewModel;
    public final I4.a onExit;
    public final u0.U_2 uiState;
    public final int kind;

    public d_2(CaptureViewModel viewModel, I4.a onExit, u0.U_2 uiState, int kind) {
        this.viewModel = viewModel;
        this.onExit = onExit;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        PanoramaScreens.onCaptureClick(viewModel, onExit, uiState);
        return v4.o_2.a;
    }
}
