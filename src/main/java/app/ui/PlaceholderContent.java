package app.ui;

import androidx.compose.runtime.Composer;
import app.graphics.ThemeColors;
import app.material.TextRuntime;
import kotlin.Unit;

/** A text field's placeholder text (R8 had merged it into ComposeScreenContent as mode 2). */
public final class PlaceholderContent implements functions.ComposableContent {
    public final Object data;

    public PlaceholderContent(Object obj) {
        this.data = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long textColor;
        long fontSize;
            Composer composer = (Composer) obj;
            // Low two bits equal to 2 mean the arguments are unchanged. The body is skipped only
            // when the composer is also skipping.
            if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                        // The text is drawn in blue at 30% alpha and 15 sp.
                        textColor = ThemeColors.Alpha(0.3f, ThemeColors.BlueColor);
                        fontSize = app.text.TextSizes.sp(15);
                        TextRuntime.text((String) this.data, null, textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                        return Unit.INSTANCE;
            }
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
    }
}
