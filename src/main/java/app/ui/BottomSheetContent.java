/*
 * Compose content lambda that shows PanoramaScreens.SettingsScreen for the stored CaptureViewModel
 * and CaptureUiState. It passes a SetFlagAction built from visible, which is kept in the
 * composer's remembered slot.
 */
package app.ui;

import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import runtime.Composer;

public final class BottomSheetContent
implements Function3 {
    public final CaptureViewModel colors;
    public final CaptureUiState item;
    public final u0.U_2 visible;

    public BottomSheetContent(CaptureUiState captureUiState, CaptureViewModel captureViewModel, u0.U_2 mutableState) {
        this.colors = captureViewModel;
        this.item = captureUiState;
        this.visible = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Composer composer = Composer.of(object2);
        int n = ((Number)object3).intValue();
        // Skips the body when bits 0x11 of the changed flags equal 16 and the composer allows
        // skipping. A value of 17 or 0 recomposes the screen.
        if ((n & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replace group keeps the slot position stable. The callback is created only while
            // the slot still holds the Empty marker, so SettingsScreen receives the same
            // SetFlagAction (kind 15) instance on every recomposition.
            composer.startReplaceGroup(1047094988);
            Object remembered = composer.rememberedValue();
            if (remembered == app.compose.runtime.ComposerConstants.Empty) {
                remembered = new SetFlagAction(this.visible, 15);
                composer.updateRememberedValue(remembered);
            }
            I4.a function0 = (I4.a) remembered;
            composer.endGroup(false);
            // 384 is the changed-flags value passed to SettingsScreen.
            PanoramaScreens.SettingsScreen(this.colors, this.item, function0, u0.o_2.of(composer), 384);
        }
        return Unit.INSTANCE;
    }
}
