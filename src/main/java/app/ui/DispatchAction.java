/*
 * Deferred action whose a() switches the captured CaptureViewModel to the captured CaptureMode and
 * returns Unit. Both switch branches make the same call, so the value of variant does not change
 * what happens.
 */
package app.ui;

import app.capture.CaptureMode;
import app.capture.CaptureViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchAction implements I4.a {
    public final int variant;
    public final CaptureViewModel viewModel;
    public final CaptureMode mode;

    public DispatchAction(CaptureViewModel viewModel, CaptureMode mode, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.viewModel.setMode(this.mode);
                return Unit.INSTANCE;
            default:
                this.viewModel.setMode(this.mode);
                return Unit.INSTANCE;
        }
    }
}
