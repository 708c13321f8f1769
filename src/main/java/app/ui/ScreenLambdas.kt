package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * The camera screen's small lambdas: kinds 0 and 1 the hint's slide offsets (in from below, out
 * upwards, by the given height), kind 2 the shutter's outer ring.
 */
class ScreenLambdas(private val kind: Int) : I4.c_2 {
    override fun b(value: Any?): Any? = when (kind) {
        0 -> value as Int
        1 -> -(value as Int)
        else -> {
            with(value as DrawScope) {
                val width = size.minDimension * 0.06f
                drawCircle(Color.White, radius = size.minDimension / 2 - width / 2, style = Stroke(width))
            }
            Unit
        }
    }
}
