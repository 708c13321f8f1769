// Facade for Compose's DrawScope under the alias name the avatar crop's overlay (ui/CropOverlayDrawer)
// gives it: its size packed, dp to px, and drawImage, drawPath and drawCircle with Kotlin's
// default-argument masks (a set bit takes the parameter's default).
package drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import graphics.ImageHandle
import graphics.PathWrapper

class DrawContext(val scope: DrawScope) {
    fun size(): Long = (scope.size.width.toRawBits().toLong() shl 32) or (scope.size.height.toRawBits().toLong() and 0xFFFFFFFFL)

    fun dpToPx(dp: Float): Float = dp * scope.density

    companion object {
        private fun intOffset(packed: Long) = IntOffset((packed shr 32).toInt(), packed.toInt())

        private fun intSize(packed: Long) = IntSize((packed shr 32).toInt(), packed.toInt())

        private fun offset(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

        private fun style(style: Any?, mask: Int, bit: Int): DrawStyle = if (mask and bit != 0 || style == null) Fill else (style as StrokeStyle).stroke

        private fun filterQuality(value: Int) = when (value) {
            0 -> FilterQuality.None
            2 -> FilterQuality.Medium
            3 -> FilterQuality.High
            else -> FilterQuality.Low
        }

        @JvmStatic
        fun drawImageDefault(context: DrawContext, image: ImageHandle, srcOffset: Long, srcSize: Long, dstOffset: Long, dstSize: Long,
                             alpha: Float, style: Any?, filterQuality: Int, mask: Int) {
            // Only bits 32 (alpha) and 64 (style) are read; set offset, size or filter-quality
            // bits keep the passed values, unlike Compose's defaults.
            context.scope.drawImage(image.image, intOffset(srcOffset), intSize(srcSize), intOffset(dstOffset), intSize(dstSize),
                if (mask and 32 != 0) 1f else alpha, style(style, mask, 64), filterQuality = filterQuality(filterQuality))
        }

        @JvmStatic
        fun drawPathDefault(context: DrawContext, path: PathWrapper, color: Long, alpha: Float, style: Any?, mask: Int) {
            context.scope.drawPath(path.compose, Color(color.toULong()), if (mask and 4 != 0) 1f else alpha, style(style, mask, 8))
        }

        @JvmStatic
        fun drawCircleDefault(context: DrawContext, color: Long, radius: Float, center: Long, style: Any?, alpha: Int, mask: Int) {
            // Bits 2 and 4 are ignored: the passed radius and center stand where Compose defaults
            // to half the smaller side and the centre.
            context.scope.drawCircle(Color(color.toULong()), radius, offset(center), if (mask and 8 != 0) 1f else alpha.toFloat(), style(style, mask, 16))
        }
    }
}
