// Facade for Compose graphics defaults under the alias name the decompiled code gives them:
// color(argb) packs a colour, rectangleShape is RectangleShape.
package graphics;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class GraphicsDefaults {
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();

    private GraphicsDefaults() {}

    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
