package app.ui;

import app.capture.CaptureViewModel;

/**
 * Closes a layer of the capture screen: kind 0 confirms dropping the result (the question closes
 * and a new session starts), 1 closes the gallery.
 */
public final class CaptureDismissAction implements I4.a {
    public final CaptureViewModel viewModel;
    public final u0.U_2 state;
    public final int kind;

    public CaptureDismissAction(CaptureViewModel viewModel, u0.U_2 state, int kind) {
        this.viewModel = viewModel;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        state.setValue(Boolean.FALSE);
        if (kind == 0) {
            viewModel.resetSession();
        }
        return v4.o_2.a;
    }
}
