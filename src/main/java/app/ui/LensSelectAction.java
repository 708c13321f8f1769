package app.ui;

import android.util.Log;

import app.capture.CaptureState;
import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;
import app.capture.LensType;

/** The settings sheet's lens row (ActionCallback2's kind 9, moved here): switching lenses is not built, so a request is logged. */
public final class LensSelectAction implements I4.a {
    public final CaptureViewModel viewModel;
    public final LensType lensType;

    public LensSelectAction(CaptureViewModel viewModel, LensType lensType) {
        this.viewModel = viewModel;
        this.lensType = lensType;
    }

    @Override
    public final Object a() {
        CaptureUiState value = (CaptureUiState) viewModel.uiState.getValue();
        if (lensType != value.lens && value.phase != CaptureState.Capturing && value.availableLenses.contains(lensType)) {
            Log.w("CaptureViewModel", "镜头切换链路尚未实现，忽略切到 " + lensType.label() + " 的请求");
        }
        return v4.o_2.a;
    }
}
