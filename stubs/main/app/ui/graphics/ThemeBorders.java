// Facade under the alias name Dialogs gives it: ofColor(argb) is Compose's Color(argb) packed,
// RECTANGLE_SHAPE RectangleShape.
package app.ui.graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import app.ui.shape.Shape;

public final class ThemeBorders {
    public static final Shape RECTANGLE_SHAPE = new Shape(RectangleShapeKt.getRectangleShape());

    private ThemeBorders() {}

    public static long ofColor(long argb) {
        return N0.I_2.c(argb);
    }
}
