// Facade for the minified name of Compose's Stroke, as the decompiled draw lambdas build it: (width,
// cap, join, mask), the masked arguments defaulted (bit 2 cap, bit 3 join, by the real positions).
package P0

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

open class h_2(width: Float, cap: Int, join: Int, mask: Int) {
    @JvmField
    val stroke = Stroke(
        width,
        cap = if (mask and 4 != 0) Stroke.DefaultCap else cap(cap),
        join = if (mask and 8 != 0) Stroke.DefaultJoin else when (join) {
            1 -> StrokeJoin.Round
            2 -> StrokeJoin.Bevel
            else -> StrokeJoin.Miter
        },
    )

    companion object {
        @JvmStatic
        fun cap(value: Int): StrokeCap = when (value) {
            1 -> StrokeCap.Round
            2 -> StrokeCap.Square
            else -> StrokeCap.Butt
        }
    }
}
