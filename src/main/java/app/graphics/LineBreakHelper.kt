package app.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A draw lambda of R8's group by kind; the tree creates kind 18, the aim overlay's cue arrow: a white
 * triangle pointing right across the canvas (the modifier around it turns it toward the target).
 */
class LineBreakHelper(private val kind: Int) : I4.c_2 {
    override fun b(value: Any?): Any? {
        val scope = value as DrawScope
        val w = scope.size.width
        val h = scope.size.height
        val arrow = Path().apply {
            moveTo(w, h / 2)
            lineTo(0f, 0f)
            lineTo(w * 0.3f, h / 2)
            lineTo(0f, h)
            close()
        }
        scope.drawPath(arrow, Color.White)
        return Unit
    }
}
