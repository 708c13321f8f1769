// Facades for Compose's DrawScope and Stroke under the alias names IconPainter gives them: PaintScope
// is the minified name's facade P0.d_2 (UiHelpers.drawContentLayer hands draw lambdas one) with
// getSize() packed, its draw context as DrawContextState, and the draw calls under these names
// (drawRectangle = drawRect, drawShapePath = drawPath, drawRoundedRect = drawRoundRect, drawDisc =
// drawCircle, drawSegment = drawLine); OutlineStyle is P0.h_2.
package app.render

import P0.d_2
import P0.h_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.drawctx.DrawContextState
import app.shapes.ShapePath

class PaintScope(scope: DrawScope) : d_2(scope) {
    override val drawContext: DrawContextState = DrawContextState(scope.drawContext)

    fun getSize(): Long = b()

    companion object {
        @JvmStatic
        fun drawRectangle(s: PaintScope, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) = p(s, color, topLeft, size, alpha, mask)

        @JvmStatic
        fun drawShapePath(s: PaintScope, path: ShapePath, color: Long, alpha: Float, style: Any?, mask: Int) = a0(s, path, color, alpha, style, mask)

        @JvmStatic
        fun drawRoundedRect(s: PaintScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) =
            B(s, color, topLeft, size, cornerRadius, style, mask)

        @JvmStatic
        fun drawDisc(s: PaintScope, color: Long, radius: Float, center: Long, style: Any?, blendMode: Int, mask: Int) =
            l(s, color, radius, center, style, blendMode, mask)

        @JvmStatic
        fun drawSegment(s: PaintScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
            m(s, color, start, end, strokeWidth, cap, mask)
    }
}

class OutlineStyle(width: Float, cap: Int, join: Int, mask: Int) : h_2(width, cap, join, mask)
