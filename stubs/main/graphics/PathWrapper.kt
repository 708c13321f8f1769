// Facade for Compose's Android Path under the alias name the avatar crop's overlay gives it, with the
// internals it reaches: path (the platform path, here the ops it calls on Compose's path) and bounds
// (the oval's box). GraphicsFactory makes one, PathOps adds a rectangle.
package graphics

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import geometry.RectBounds

class PathWrapper {
    @JvmField
    val compose: Path = Path()

    @JvmField
    var bounds: RectF? = null

    @JvmField
    val path = Platform(compose)

    fun setFillType(type: Int) {
        compose.fillType = if (type == 1) PathFillType.EvenOdd else PathFillType.NonZero
    }

    class Platform(private val target: Path) {
        fun addOval(oval: RectF, direction: android.graphics.Path.Direction) {
            target.addOval(Rect(oval.left, oval.top, oval.right, oval.bottom),
                if (direction == android.graphics.Path.Direction.CW) Path.Direction.Clockwise else Path.Direction.CounterClockwise)
        }
    }
}

object GraphicsFactory {
    @JvmStatic
    fun newPath() = PathWrapper()

    /** Compose's Path.Direction by ordinal (0 counter-clockwise, 1 clockwise) as the platform's. */
    @JvmStatic
    fun toDirection(ordinal: Int): android.graphics.Path.Direction =
        if (ordinal == 1) android.graphics.Path.Direction.CW else android.graphics.Path.Direction.CCW
}

object PathOps {
    @JvmStatic
    fun addRect(path: PathWrapper, rect: RectBounds) {
        path.compose.addRect(rect.rect)
    }
}
