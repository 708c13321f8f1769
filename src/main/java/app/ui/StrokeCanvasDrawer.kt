package app.ui

import androidx.compose.ui.graphics.Path

class StrokeCanvasDrawer(
    private val strokes: List<Pair<DrawStroke, Path?>>,
    private val color: Long,
    private val brush: P0.e_2,
) : (P0.d_2) -> Unit {
    override fun invoke(canvas: P0.d_2) {
        // Scale the 34-unit shape coordinates to the canvas.
        val strokeWidth = M0.f_2.d(canvas.b()) / 34f
        val scopeContext = canvas.e0()
        // The size saved here is restored in finally, so the scale never outlasts this draw.
        val previousSize = scopeContext.g0()
        val canvasScope = scopeContext.R()
        canvasScope.d()
        try {
            (scopeContext.w as A.q_2).A(strokeWidth, strokeWidth, 0L)
            // Strokes are drawn in list order, so later entries paint over earlier ones.
            strokes.forEach { (stroke, path) ->
                when (stroke) {
                    is PathStroke -> P0.d_2.a0(canvas, path as Path, color, 0.0f, brush, 52)
                    is CircleStroke -> P0.d_2.l(
                        canvas,
                        color,
                        stroke.radius,
                        android.support.v4.media.session.b_2.g(stroke.x, stroke.y),
                        brush,
                        0,
                        104,
                    )
                    is RoundRectStroke -> P0.d_2.B(
                        canvas,
                        color,
                        android.support.v4.media.session.b_2.g(stroke.x, stroke.y),
                        z.c_2.k(stroke.width, stroke.height),
                        W0.c_2.i(stroke.radius, stroke.radius),
                        brush,
                        224,
                    )
                }
            }
        } finally {
            // Runs even if a stroke throws, which undoes the scale applied above.
            B.p_2.q(scopeContext, previousSize)
        }
    }
}
