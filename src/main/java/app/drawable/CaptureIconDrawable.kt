/*
 * Draws a white, round-capped check mark of a fixed size, centred on its bounds whatever their
 * size; alpha and colour filter go to its single paint.
 */
package app.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/** A white check mark size pixels across, centred in its bounds: the camera overlay's keep button. */
class CaptureIconDrawable(private val size: Float) : Drawable() {
    /**
     * Colour -1 is opaque white; the stroke is 12% of size, 6 px for size 50.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = -1
        style = Paint.Style.STROKE
        strokeWidth = size * 0.12f
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    override fun draw(canvas: Canvas) {
        val x = bounds.exactCenterX()
        val y = bounds.exactCenterY()
        val half = size / 2
        val mark = Path()
        // With size 50 (half 25) the mark runs from (x−20, y) down to (x−5, y+13.75), then up to
        // (x+20, y−12.5).
        mark.moveTo(x - half * 0.8f, y)
        mark.lineTo(x - half * 0.2f, y + half * 0.55f)
        mark.lineTo(x + half * 0.8f, y - half * 0.5f)
        canvas.drawPath(mark, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
