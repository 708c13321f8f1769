package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * The aim overlay's crosshair dot (kind 1): a filled circle in [color] at the centre, its radius
 * the animated [dotSize] in dp.
 */
class CrosshairDotDrawer(private val color: Long, private val dotSize: State<*>, private val kind: Int) : I4.c_2 {
    override fun b(value: Any?): Any? {
        val scope = value as DrawScope
        with(scope) { drawCircle(Color(color.toULong()), radius = ((dotSize.value as Number).toFloat()).dp.toPx()) }
        return Unit
    }
}
