// Facade under the alias name ComponentsKt gives it: DefaultShape is Compose's RectangleShape,
// border(red, green, blue, alpha, mask) is ColorKt.Color with its defaults (a packed colour).
package app.graphics;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public final class ThemeBorders {
    public static final Shape DefaultShape = RectangleShapeKt.getRectangleShape();
    /** DefaultShape under the name NicknameEditorContent gives it. */
    public static final Shape DEFAULT = DefaultShape;

    private ThemeBorders() {}

    public static long border(float red, float green, float blue, float alpha, int mask) {
        return N0.I_2.d(red, green, blue, alpha, mask);
    }
}
