package app.ui;

import androidx.compose.runtime.Composer;

import app.graphics.ColorCompanion;
import app.lambda.ComposableSlot;

import kotlin.Unit;

/** Content the screens hand to their buttons: closeContent, the invite scan screen's white close mark. */
public final class OfflineStyleDefaults {
    public static final ComposableSlot closeContent = (composer, changed) -> {
        Widgets.CloseIcon(ColorCompanion.White, 17, (Composer) composer, 0, 0);
        return Unit.INSTANCE;
    };

    private OfflineStyleDefaults() {}
}
