// Facade for Compose's DrawTransform under the alias name IconPainter gives it: rotate(degrees,
// pivot) with the pivot packed.
package app.transforms

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

class CanvasTransform(private val transform: DrawTransform) : DrawTransform by transform {
    fun rotate(degrees: Float, pivot: Long) = transform.rotate(degrees, Offset(unpackFloat1(pivot), unpackFloat2(pivot)))
}
