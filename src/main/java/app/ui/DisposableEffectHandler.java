/*
 * Body of a capture screen DisposableEffect. Kind 0 sets the view model to
 * CaptureMode.DEFAULT_MODE and returns an ActionRunnable with kind 0. Any other kind changes
 * nothing and returns an ActionRunnable with kind 1. Both branches use the same view model.
 */
package app.ui;

import app.capture.CaptureMode;
import app.capture.CaptureViewModel;

public final class DisposableEffectHandler implements I4.c_2 {
    public final int kind;
    public final CaptureViewModel viewModel;

    public DisposableEffectHandler(CaptureViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object scope) {
        androidx.compose.runtime.DisposableEffectScope $this$DisposableEffect = (androidx.compose.runtime.DisposableEffectScope) scope;
        switch (this.kind) {
            case 0:
                J4.j_2.e($this$DisposableEffect, "$this$DisposableEffect");
                this.viewModel.setMode(CaptureMode.DEFAULT_MODE);
                return new ActionRunnable(this.viewModel, 0);
            default:
                J4.j_2.e($this$DisposableEffect, "$this$DisposableEffect");
                return new ActionRunnable(this.viewModel, 1);
        }
    }
}
