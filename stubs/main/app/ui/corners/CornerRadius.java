// Facade for Compose's RoundedCornerShape of a radius in dp under the alias name Dialogs gives it.
package app.ui.corners;

import androidx.compose.ui.graphics.Shape;

public final class CornerRadius {
    private CornerRadius() {}

    public static Shape of(float radius) {
        return app.shape.CornerRadius.of(radius);
    }
}
