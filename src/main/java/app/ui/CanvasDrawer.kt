package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Lambda implementation: Canvas composable content.
 * Draws two ring outlines, a cross of two diagonal lines, or two joined line segments.
 */
class CanvasDrawer(
    /**
     * Mode 0 reads strokeWidth as a 0..1 progress factor for ring size and fade. Mode 1 and the
     * default mode convert it to pixels as a line width.
     */
    @JvmField val strokeWidth: Float,
    @JvmField val mode: Int,
    @JvmField val color: Long,
) : I4.c_2 {
    // Defaults to mode 0, the two rings.
    constructor(strokeWidth: Float, color: Long) : this(strokeWidth, 0, color)

    override fun b(p1: Any?): Any? {
        val e = p1 as DrawScope
        val c = Color(color.toULong())
        with(e) {
            when (mode) {
                0 -> {
                    val center = Offset(size.width / 2.0f, size.height / 2.0f)
                    val circleRadius = 44.dp.toPx()
                    // Fade factor. Ring alphas stay within 0..0.85 only while strokeWidth is within
                    // 0..1.
                    val f4 = 1.0f - strokeWidth
                    // Outer ring scale. With strokeWidth 0.5 this is 2.125, so the radius is 2.125 ×
                    // the 44-unit base, and alpha is 0.85 × 0.5 = 0.425.
                    val x2 = 2.9499998f * strokeWidth + 0.65f
                    drawCircle(c.copy(alpha = 0.85f * f4), circleRadius * x2, center, style = Stroke(3.dp.toPx()))
                    // Inner ring grows more slowly. With strokeWidth 0.5 the scale is 1.375 and alpha
                    // is 0.275.
                    val x5 = circleRadius * (strokeWidth * 1.4499999f + 0.65f)
                    drawCircle(c.copy(alpha = f4 * 0.55f), x5, center, style = Stroke(2.dp.toPx()))
                }
                1 -> {
                    // Draws a cross from corner to corner: (0,0)→(w,h) and (w,0)→(0,h).
                    val stroke = strokeWidth.dp.toPx()
                    drawLine(c, Offset(0f, 0f), Offset(size.width, size.height), stroke, StrokeCap.Round)
                    drawLine(c, Offset(size.width, 0f), Offset(0f, size.height), stroke, StrokeCap.Round)
                }
                else -> {
                    val stroke = strokeWidth.dp.toPx()
                    val mid = Offset(size.width * 0.4f, size.height * 0.8f)
                    drawLine(c, Offset(size.width * 0.14f, size.height * 0.54f), mid, stroke, StrokeCap.Round)
                    // Uses the same point as the end of the first segment, so the two segments
                    // meet at one point.
                    drawLine(c, mid, Offset(size.width * 0.86f, size.height * 0.22f), stroke, StrokeCap.Round)
                }
            }
        }
        return Unit
    }
}
