package app.util

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The background music button's music mark (OrderListContent variant 0). */
object Closeables {
    /** A music note [size] dp across in the packed [color]. */
    @Composable
    @JvmStatic
    fun colorIndicator(color: Long, size: Float) {
        val paint = Color(color.toULong())
        Canvas(Modifier.size(size.dp)) {
            val w = this.size.width
            drawCircle(paint, w * 0.18f, Offset(w * 0.32f, w * 0.74f))
            drawLine(paint, Offset(w * 0.48f, w * 0.74f), Offset(w * 0.48f, w * 0.12f), w * 0.1f)
            drawLine(paint, Offset(w * 0.48f, w * 0.12f), Offset(w * 0.82f, w * 0.3f), w * 0.1f)
        }
    }
}
