// Facade for the minified name of Compose's DrawScope, as the decompiled draw lambdas use it: the
// scope they are handed (a DrawScope by delegation; UiHelpers.drawContentLayer wraps the runtime's),
// b() its size packed, h(...) drawRect, R(dp) the pixels of dp. The statics are R8's shortened default-mask calls (colours,
// offsets and sizes packed in longs, mask bits by the real parameter positions): m = drawLine, l =
// drawCircle, B = drawRoundRect, z = drawArc, a0 = drawPath, p = drawRect.
package P0

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import androidx.compose.ui.util.packFloats

open class d_2(@JvmField val scope: DrawScope) : DrawScope by scope {
    override val drawContext: DrawContext get() = scope.drawContext

    fun b(): Long = packFloats(scope.size.width, scope.size.height)

    fun R(dp: Float): Float = scope.run { Dp(dp).toPx() }

    /** The centre, packed. */
    fun y(): Long = packFloats(scope.center.x, scope.center.y)

    /** drawCircle with a brush (an N0.H_2 gradient). */
    fun E(brush: Any?, radius: Float, center: Long, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int) {
        scope.drawCircle((brush as N0.H_2).brush, radius, offset(center), alpha, style(style), colorFilter as ColorFilter?)
    }

    fun h(color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, colorFilter: Any?, blendMode: Int) {
        scope.drawRect(color(color), offset(topLeft), size(size), alpha, style(style), colorFilter as ColorFilter?)
    }

    companion object {
        private fun color(value: Long) = Color(value.toULong())

        private fun offset(packed: Long) = Offset(unpackFloat1(packed), unpackFloat2(packed))

        private fun size(packed: Long) = Size(unpackFloat1(packed), unpackFloat2(packed))

        private fun style(style: Any?): DrawStyle = (style as? h_2)?.stroke ?: Fill

        private fun default(mask: Int, bit: Int) = mask and (1 shl bit) != 0

        @JvmStatic
        fun m(s: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
            s.scope.drawLine(color(color), offset(start), offset(end), if (default(mask, 3)) 0f else strokeWidth,
                if (default(mask, 4)) StrokeCap.Butt else h_2.cap(cap))
        }

        @JvmStatic
        fun l(s: d_2, color: Long, radius: Float, center: Long, style: Any?, blendMode: Int, mask: Int) {
            s.scope.drawCircle(color(color), if (default(mask, 1)) s.scope.size.minDimension / 2f else radius,
                if (default(mask, 2)) s.scope.center else offset(center), style = if (default(mask, 4)) Fill else style(style))
        }

        @JvmStatic
        fun B(s: d_2, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
            s.scope.drawRoundRect(color(color), offset(topLeft), size(size), CornerRadius(unpackFloat1(cornerRadius), unpackFloat2(cornerRadius)),
                if (default(mask, 4)) Fill else style(style))
        }

        @JvmStatic
        fun z(s: d_2, color: Long, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
            s.scope.drawArc(color(color), startAngle, sweepAngle, useCenter, offset(topLeft), size(size), if (default(mask, 6)) 1f else alpha,
                if (default(mask, 7)) Fill else style(style))
        }

        @JvmStatic
        fun a0(s: d_2, path: N0.i_2, color: Long, alpha: Float, style: Any?, mask: Int) {
            s.scope.drawPath(path.path, color(color), if (default(mask, 2)) 1f else alpha, if (default(mask, 3)) Fill else style(style))
        }

        @JvmStatic
        fun p(s: d_2, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {
            s.scope.drawRect(color(color), offset(topLeft), size(size), if (default(mask, 3)) 1f else alpha)
        }
    }
}
