package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Ring drawers of the aim overlay. With a progress alone: the compass ring, a faint full track and
 * the progress arc. With a radius, colour and fill alpha: the target marker, a ring of that radius
 * whose fill fades in by the animated alpha.
 */
class ProgressRingDrawer private constructor(
    @JvmField val progress: Float,
    private val radius: Float,
    private val color: Long,
    private val fillAlpha: State<*>?,
) : I4.c_2 {
    constructor(f: Float) : this(f, 0f, 0L, null)

    constructor(radius: Float, color: Long, fillAlpha: State<*>) : this(0f, radius, color, fillAlpha)

    override fun b(obj: Any?): Any? {
        val Canvas = obj as DrawScope
        with(Canvas) {
            if (fillAlpha != null) {
                val ringColor = Color(color.toULong())
                val r = radius.dp.toPx()
                drawCircle(ringColor.copy(alpha = (fillAlpha.value as Number).toFloat()), r)
                drawCircle(ringColor, r, style = Stroke(3.dp.toPx()))
                return Unit
            }
            // Inset by half the stroke and shrink by the full stroke so the ring stays inside the
            // canvas. A 100 px canvas with a 5 px stroke draws a 95 px oval at 2.5.
            val fPx = 5.dp.toPx()
            val j = Offset(fPx / 2, fPx / 2)
            val sizeOf = Size(size.width - fPx, size.height - fPx)
            // Full 360 degree track in a faint 0.18 alpha colour. The progress arc drawn over it
            // starts at -90 (top), and a progress of 0.25 sweeps 90 degrees.
            drawArc(Color.White.copy(alpha = 0.18f), 0.0f, 360.0f, false, j, sizeOf, style = Stroke(fPx))
            drawArc(Color(AnimationConstants.accentColor.toULong()), -90.0f, progress * 360.0f, false, j, sizeOf, style = Stroke(fPx, cap = StrokeCap.Round))
        }
        return Unit
    }
}
