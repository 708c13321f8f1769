// Facade for Compose's graphics constants under the alias name the decompiled code gives them.
package app.graphics;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class AlignmentHolder {
    /** RectangleShape, the shape a background fills by default. */
    public static final Shape borderColor = RectangleShapeKt.getRectangleShape();
    public static final Shape defaultShape = borderColor;
    public static final Shape rectangleShape = borderColor;

    private AlignmentHolder() {}

    /** Color(0xAARRGGBB) as the packed value Color holds. */
    public static long color(long argb) {
        return ColorKt.Color(argb);
    }
}
