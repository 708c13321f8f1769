/*
 * Draws a right-pointing arrow in one colour from a shaft and two head strokes; kind is stored but
 * not read.
 */
package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws ColorFill's mark in the colour: an arrow pointing right (kind 4, the new-project button's). */
class ColorDrawLambda(private val color: Long, private val kind: Int) : I4.c_2 {
    override fun b(value: Any?): Any? {
        with(value as DrawScope) {
            val c = Color(color.toULong())
            val w = size.width
            val h = size.height
            // Stroke width scales with the area's width, so a 100 px wide area gives a 14 px line.
            val stroke = w * 0.14f
            drawLine(c, Offset(w * 0.1f, h / 2), Offset(w * 0.9f, h / 2), stroke, StrokeCap.Round)
            // Both head strokes end at the shaft's tip (0.9w, h/2), so all three lines meet there.
            drawLine(c, Offset(w * 0.55f, h * 0.2f), Offset(w * 0.9f, h / 2), stroke, StrokeCap.Round)
            drawLine(c, Offset(w * 0.55f, h * 0.8f), Offset(w * 0.9f, h / 2), stroke, StrokeCap.Round)
        }
        return Unit
    }
}
