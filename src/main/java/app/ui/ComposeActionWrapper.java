/*
 * Forwards a capture view model, its UI state and two callbacks to one of three PanoramaScreens
 * composables, returning Unit; negative kinds also reach ActionRow. All three calls take their
 * arguments in the same order, so only the target changes with the kind.
 */
package app.ui;

import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls StitchFailedScreen, CaptureOverlay or ActionRow depending on updateKind. Every kind above 1 goes
 * to ActionRow.
 */
public final class ComposeActionWrapper implements Function2 {
    public final Function0 $onCancel;
    public final Function0 $onConfirm;
    public final CaptureUiState $options;
    public final int $updateKind;
    public final CaptureViewModel $viewModel;
    public final int flags;

    /**
     * The first Function0 becomes onConfirm and the second onCancel; the trailing ints are flags,
     * then kind.
     */
    public ComposeActionWrapper(CaptureViewModel captureViewModel, CaptureUiState captureUiState, Function0 function0, Function0 function02, int i, int i2) {
        this.$updateKind = i2;
        this.$viewModel = captureViewModel;
        this.$options = captureUiState;
        this.$onConfirm = function0;
        this.$onCancel = function02;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$updateKind;
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).intValue();
        CaptureUiState captureUiState = this.$options;
        Function0 function0 = this.$onCancel;
        Function0 function02 = this.$onConfirm;
        CaptureViewModel captureViewModel = this.$viewModel;
        // Bit 0 of the stored flags is forced on, and the result of u0.d_2.a0 is the last
        // argument. The second invoke argument is only unboxed.
        int iUpdateChangedFlags = u0.d_2.a0(this.flags | 1);
        switch (i) {
            case 0:
                // Confirm is passed before cancel, and each callback must also be an I4.a or this
                // cast throws ClassCastException.
                PanoramaScreens.StitchFailedScreen(captureViewModel, captureUiState, (I4.a) function02, (I4.a) function0, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                PanoramaScreens.CaptureOverlay(captureViewModel, captureUiState, (I4.a) function02, (I4.a) function0, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                PanoramaScreens.ActionRow(captureViewModel, captureUiState, (I4.a) function02, (I4.a) function0, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
