package app.ui;

import app.capture.CaptureUiState;
import app.capture.CaptureViewModel;
import core.Unit;
import functions.Function0;
import functions.FunctionAlias;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.MutableState;

public final class BottomSheetContent
implements FunctionAlias {
    public final CaptureViewModel colors;
    public final CaptureUiState item;
    public final MutableState visible;

    public BottomSheetContent(CaptureUiState captureUiState, CaptureViewModel captureViewModel, MutableState mutableState) {
        this.colors = captureViewModel;
        this.item = captureUiState;
        this.visible = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Composer composer = (Composer)object2;
        int n = ((Number)object3).intValue();
        // Skips when bit 4 is set, bit 0 is clear and the composer is skipping.
        if ((n & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1047094988);
            // The dismiss callback is created on first composition and then reused. It has no key,
            // so it keeps the visible state captured first.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new SheetDismissCallback(this.visible, 20);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0)remembered;
            composer.endGroup(false);
            // 384 is the changed-flags value passed to SettingsScreen.
            PanoramaScreens.SettingsScreen(this.colors, this.item, function0, composer, 384);
        }
        return Unit.INSTANCE;
    }
}
