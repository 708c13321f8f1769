// Stand-in for CameraX's PreviewView (CameraX is a device and isn't served here): a view that draws
// the camera's latest frame, scaled as its scale type says.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.camera.core.Preview

class PreviewView(context: Context) : View(context) {
    enum class ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    var scaleType = ScaleType.FILL_CENTER

    @Volatile private var frame: Bitmap? = null

    /** A frame not drawn yet; the host's AndroidView draws the view again while it is dirty. */
    @Volatile private var fresh = false

    val surfaceProvider = Preview.SurfaceProvider { bitmap ->
        frame = bitmap
        fresh = true
        postInvalidate()
    }

    override fun isDirty() = fresh || super.isDirty()

    override fun onDraw(canvas: Canvas) {
        fresh = false
        val bitmap = frame ?: return
        // FILL scales to cover the view and crops; FIT scales to lie inside it.
        val fill = scaleType.name.startsWith("FILL")
        val scale = if (fill) maxOf(width / bitmap.width.toFloat(), height / bitmap.height.toFloat())
        else minOf(width / bitmap.width.toFloat(), height / bitmap.height.toFloat())
        val w = (bitmap.width * scale).toInt()
        val h = (bitmap.height * scale).toInt()
        val left = (width - w) / 2
        val top = (height - h) / 2
        canvas.drawBitmap(bitmap, null, Rect(left, top, left + w, top + h), null)
    }
}
