package app.ui

import G0.q_2
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** Small shared pieces of the screens: the chip shape, a plain click modifier, a notice and two line icons. */
object Widgets {
    /** Pill shape of chips and tags. */
    @JvmField
    val chipShape = RoundedCornerShape(50)

    /**
     * modifier made clickable without an indication, with an interaction source remembered at the
     * call site; bit 1 of defaults leaves enabled at true.
     */
    @JvmStatic
    fun clickable(defaults: Int, modifier: Modifier, onClick: () -> Any?, composer: Composer, enabled: Boolean): q_2 {
        composer.startReplaceGroup(-1386423120)
        var interactionSource = composer.rememberedValue()
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceGroup()
        val clickable = q_2.unwrap(modifier).clickable(
            interactionSource as MutableInteractionSource,
            null,
            enabled = defaults and 1 != 0 || enabled,
        ) { onClick() }
        return q_2.of(clickable)
    }

    /** A notice line: text, and 知道了, which dismisses it. */
    @JvmStatic
    @Composable
    fun notice(text: String, modifier: Modifier? = null, onDismiss: I4.a) {
        Row(q_2.unwrap(modifier ?: Modifier).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f), color = Color(AnimationConstants.DANGER_COLOR.toULong()), fontSize = 12.sp)
            Text("知道了", Modifier.clickable { onDismiss.a() }.padding(8.dp), color = Color(AnimationConstants.ACCENT_COLOR.toULong()), fontSize = 12.sp)
        }
    }

    /** A chevron pointing right, size dp square, in color. */
    @JvmStatic
    @Composable
    fun TrailingIcon(color: Long, size: Float = 8f) = LineIcon(color, size, 1.2f, 0.3f, 0.1f, 0.7f, 0.5f, 0.3f, 0.9f)

    /** A check mark, size dp square, drawn in color with strokeWidth dp lines. */
    @JvmStatic
    @Composable
    fun SpacedBox(color: Long, size: Float, strokeWidth: Float = 2f) = LineIcon(color, size, strokeWidth, 0.15f, 0.52f, 0.4f, 0.76f, 0.85f, 0.26f)

    /** A close mark (two crossed lines), size dp square, in color. */
    @JvmStatic
    @Composable
    fun CloseIcon(color: Long, size: Float = 17f) {
        Box {
            LineIcon(color, size, 1.6f, 0.2f, 0.2f, 0.8f, 0.8f)
            LineIcon(color, size, 1.6f, 0.8f, 0.2f, 0.2f, 0.8f)
        }
    }

    /** A line through points (x and y in turn, as parts of the side) in a size dp square. */
    @Composable
    private fun LineIcon(color: Long, size: Float, strokeWidth: Float, vararg points: Float) {
        Canvas(Modifier.size(size.dp)) {
            val path = Path()
            for (i in points.indices step 2) {
                val x = points[i] * this.size.width
                val y = points[i + 1] * this.size.height
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            drawPath(path, Color(color.toULong()), style = Stroke(strokeWidth.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round))
        }
    }
}
