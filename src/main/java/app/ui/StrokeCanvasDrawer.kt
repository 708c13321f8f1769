/*
 * Draws stroke shapes defined in a 34-unit coordinate space onto a Compose canvas, scaled
 * uniformly by the canvas width. Each pair holds a DrawStroke and, for path strokes, a prebuilt
 * Path. The same color and DrawStyle apply to every shape.
 */
package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.scale

class StrokeCanvasDrawer(
    private val strokes: List<Pair<DrawStroke, Path?>>,
    private val color: Long,
    private val brush: DrawStyle,
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // Scale the 34-unit shape coordinates to the canvas.
        val strokeWidth = canvas.size.width / 34f
        // The scale is undone when the block ends, so it never outlasts this draw.
        canvas.scale(strokeWidth, strokeWidth, Offset.Zero) {
            // The Long is the packed value of a Compose Color; toULong restores it bit for bit.
            val paint = Color(color.toULong())
            strokes.forEach { (stroke, path) ->
                when (stroke) {
                    is PathStroke -> drawPath(path as Path, paint, style = brush)
                    is CircleStroke -> drawCircle(paint, stroke.radius, Offset(stroke.x, stroke.y), style = brush)
                    is RoundRectStroke -> drawRoundRect(
                        paint,
                        Offset(stroke.x, stroke.y),
                        Size(stroke.width, stroke.height),
                        CornerRadius(stroke.radius, stroke.radius),
                        style = brush,
                    )
                }
            }
        }
    }
}
