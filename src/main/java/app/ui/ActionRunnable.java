/*
 * Stops a capture session when the composition effect that returned this result is disposed; the
 * index set at construction decides how much is torn down.
 */
package app.ui;

import app.capture.CaptureMode;
import app.capture.CaptureViewModel;
import androidx.compose.runtime.DisposableEffectResult;

public final class ActionRunnable implements DisposableEffectResult {
    public final int index;
    public final CaptureViewModel presenter;

    public ActionRunnable(CaptureViewModel captureViewModel, int n) {
        this.index = n;
        this.presenter = captureViewModel;
    }

    @Override
    public final void dispose() {
        // Any index but 0 only stops capture; case 0 is empty and drops out of the switch into the
        // full reset of session, capture and mode below.
        switch (this.index) {
            default: {
                this.presenter.stopCapture();
                return;
            }
            case 0: 
        }
        CaptureViewModel captureViewModel = this.presenter;
        captureViewModel.resetSession();
        captureViewModel.stopCapture();
        captureViewModel.setMode(CaptureMode.IDLE);
    }
}
