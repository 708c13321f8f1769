// Facade for Compose's BackgroundKt under the alias name the decompiled code gives it (the colour
// packed in a long, as androidx.compose.foundation.a takes it).
package app.compose.foundation;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.compose.ui.Modifier2;

public final class BackgroundKt {
    private BackgroundKt() {}

    public static Modifier2 background(Modifier modifier, long color, Shape shape) {
        return new Modifier2(androidx.compose.foundation.a.a(modifier, color, shape));
    }
}
