/*
 * Draws the narration badge's speaker on a square canvas of the given size, with every coordinate
 * a fraction of its width. The speaker body is one closed six-point path. While on, one stroked
 * arc is added; otherwise a cross of two lines is drawn. Every stroke is 0.08 of the width.
 */
package app.joingroup

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * The narration badge's mark while nothing loads (ComposeHelpers.showBadge): a speaker, with its
 * sound waves while [on].
 */
@Composable
fun SurfaceWithColor(size: Dp, on: Boolean, color: Color) {
    Canvas(Modifier.size(size)) {
        // The width also serves for y; the square size modifier keeps height equal. For w 100 the
        // body runs through (10,38), (30,38), (52,18), (52,82), (30,62) and (10,62).
        val w = this.size.width
        val speaker = Path().apply {
            moveTo(w * 0.1f, w * 0.38f); lineTo(w * 0.3f, w * 0.38f); lineTo(w * 0.52f, w * 0.18f)
            lineTo(w * 0.52f, w * 0.82f); lineTo(w * 0.3f, w * 0.62f); lineTo(w * 0.1f, w * 0.62f); close()
        }
        drawPath(speaker, color)
        if (on) {
            // For w 100 the arc's box spans x 42 to 82; the -45 to 45 degree sweep bulges right of
            // the speaker's edge at 52.
            drawArc(color, -45f, 90f, false, Offset(w * 0.42f, w * 0.3f), androidx.compose.ui.geometry.Size(w * 0.4f, w * 0.4f), style = Stroke(w * 0.08f))
        } else {
            drawLine(color, Offset(w * 0.62f, w * 0.36f), Offset(w * 0.9f, w * 0.64f), w * 0.08f)
            drawLine(color, Offset(w * 0.9f, w * 0.36f), Offset(w * 0.62f, w * 0.64f), w * 0.08f)
        }
    }
}
