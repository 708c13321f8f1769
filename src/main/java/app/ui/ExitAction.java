/*
 * Wraps a zero-argument action whose call forwards the captured view model, exit callback and
 * visibility state to PanoramaScreens.onCaptureClick and returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.capture.CaptureViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ExitAction extends J4.h_2 implements I4.a {
    public final int mode;
    public final CaptureViewModel viewModel;
    public final Function0 onExit;
    public final u0.U_2 visibleState;

    public ExitAction(CaptureViewModel captureViewModel, Function0 onExit, u0.U_2 visibleState, int i) {
        // Arity 0, the name "exit" and a JVM signature string go to the superclass as reference
        // metadata; a() itself does not read any of them.
        super(0, null, Intrinsics.Kotlin.class, "exit", "CaptureFlowScreen$exit(Lcom/belvimex/panorama/capture/CaptureViewModel;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/State;)V", 0);
        this.mode = i;
        this.viewModel = captureViewModel;
        this.onExit = onExit;
        this.visibleState = visibleState;
    }

    @Override
    public final Object a() {
        // Every mode value, 0 or any other, makes the same call, so mode does not change what a()
        // does.
        switch (this.mode) {
            case 0:
                PanoramaScreens.onCaptureClick(this.viewModel, (I4.a) this.onExit, this.visibleState);
                return Unit.INSTANCE;
            default:
                PanoramaScreens.onCaptureClick(this.viewModel, (I4.a) this.onExit, this.visibleState);
                return Unit.INSTANCE;
        }
    }
}
