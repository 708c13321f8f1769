// Facade for Compose's DrawContext under the alias name IconPainter gives it: the context by
// delegation, its size packed (getSize, setSize) and its transform as app.transforms.CanvasTransform.
package app.drawctx

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import app.transforms.CanvasTransform

class DrawContextState(private val context: DrawContext) : DrawContext by context {
    override val transform: CanvasTransform = CanvasTransform(context.transform)

    fun getSize(): Long = packFloats(context.size.width, context.size.height)

    fun setSize(packed: Long) {
        context.size = Size(unpackFloat1(packed), unpackFloat2(packed))
    }
}
