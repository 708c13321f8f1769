// Facade for Compose's geometry Rect under the alias name the avatar crop's overlay gives it.
package geometry;

import androidx.compose.ui.geometry.Rect;

public final class RectBounds {
    public final Rect rect;

    public RectBounds(float left, float top, float right, float bottom) {
        rect = new Rect(left, top, right, bottom);
    }
}
