// Facade for Compose's ClipKt and ScrollKt under the alias name the decompiled code gives them.
package android.support.v4.media.session;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import app.compose.ui.Modifier2;

public final class ModifierExt {
    private ModifierExt() {}

    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** verticalScroll with its defaults: enabled, the default fling, not reversed. */
    public static Modifier2 verticalScroll(Modifier modifier, ScrollState state) {
        return new Modifier2(ScrollKt.verticalScroll(modifier, state, true, null, false));
    }

    /** horizontalScroll with its defaults, under the name LecturePanel's dialect gives it. */
    public static Modifier2 combine(Modifier modifier, ScrollState state) {
        return new Modifier2(ScrollKt.horizontalScroll(modifier, state, true, null, false));
    }

    /** rememberScrollState() under the name LecturePanel's dialect gives it. */
    public static ScrollState safeArea(Composer composer) {
        return rememberScrollState(composer);
    }

    /** rememberScrollState() at the start position. */
    public static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
