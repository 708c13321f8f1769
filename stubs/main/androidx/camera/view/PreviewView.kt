// Stand-in for CameraX's PreviewView (CameraX is a device and isn't served here): a view that draws
// the camera's latest frame, scaled as its scale type says.
package androidx.camera.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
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
        renderFrame()?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    /**
     * The latest frame at the view's size, scaled as the scale type says (FILL covers the view and
     * crops, FIT lies inside it), pixel by pixel; the host's AndroidView shows it. Null before a frame.
     */
    fun renderFrame(): Bitmap? {
        fresh = false
        val bitmap = frame ?: return null
        if (width <= 0 || height <= 0) return null
        val fill = scaleType.name.startsWith("FILL")
        val scale = if (fill) maxOf(width / bitmap.width.toFloat(), height / bitmap.height.toFloat())
        else minOf(width / bitmap.width.toFloat(), height / bitmap.height.toFloat())
        val left = (width - bitmap.width * scale) / 2
        val top = (height - bitmap.height * scale) / 2
        val source = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        val pixels = IntArray(width * height)
        for (y in 0 until height) for (x in 0 until width) {
            val sx = ((x - left) / scale).toInt()
            val sy = ((y - top) / scale).toInt()
            if (sx in 0 until bitmap.width && sy in 0 until bitmap.height) pixels[y * width + x] = source[sy * bitmap.width + sx]
            else pixels[y * width + x] = 0xFF000000.toInt()
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
