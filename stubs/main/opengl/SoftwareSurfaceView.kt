// Stand-in for the GL surface the panorama viewer draws on (no GL here): instead of a GL thread it
// draws the renderer's panorama on the view's own canvas, by the renderer's projection (yaw, pitch,
// field of view, orientation), sampling the equirectangular image per pixel. Frames come on demand,
// as with RENDERMODE_WHEN_DIRTY: requestRender marks the view dirty.
package opengl

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.opengl.GLSurfaceView
import app.ui.PanoramaRenderer
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

class SoftwareSurfaceView(context: Context) : GLSurfaceView(context) {
    private var renderer: PanoramaRenderer? = null
    @Volatile private var frameRequested = true
    private var pixels: IntArray? = null
    private var pixelsOf: Bitmap? = null

    override fun setRenderer(renderer: Renderer) { this.renderer = renderer as PanoramaRenderer }
    override fun setEGLContextClientVersion(version: Int) {}
    override fun setRenderMode(renderMode: Int) {}
    override fun requestRender() { frameRequested = true }
    override fun onResume() {}
    override fun onPause() {}
    override fun isDirty() = frameRequested

    // A SurfaceView punches its area clear around its own drawing; here the drawing is the content.
    override fun draw(canvas: Canvas) = onDraw(canvas)

    override fun onDraw(canvas: Canvas) {
        val frame = renderFrame() ?: return
        canvas.drawBitmap(frame, null, Rect(0, 0, width, height), Paint(Paint.FILTER_BITMAP_FLAG))
    }

    /** One frame at a third of the view's size, as the renderer would draw it now. */
    fun renderFrame(): Bitmap? {
        frameRequested = false
        val renderer = renderer ?: return null
        renderer.surfaceWidth = maxOf(width, 1)
        renderer.surfaceHeight = maxOf(height, 1)
        // The upload: what the GL thread takes from pendingBitmap.
        renderer.pendingBitmap = null
        val image = renderer.sourceBitmap ?: return null
        val scale = 3
        val w = maxOf(width / scale, 1)
        val h = maxOf(height / scale, 1)
        // The texture: the image's pixels, read once a bitmap.
        val source = pixels?.takeIf { pixelsOf === image } ?: IntArray(image.width * image.height)
            .also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height); pixels = it; pixelsOf = image }
        val out = IntArray(w * h)
        // The frustum of onDrawFrame: half the field of view applies across the narrower axis.
        val half = tan(Math.toRadians(renderer.fieldOfViewDegrees / 2.0))
        val halfW = if (renderer.landscape) half * width / height else half
        val halfH = if (renderer.landscape) half else half * height / width
        val yaw = Math.toRadians(renderer.yawDegrees.toDouble())
        val pitch = Math.toRadians(renderer.pitchDegrees.toDouble())
        for (py in 0 until h) for (px in 0 until w) {
            // The ray in camera space (looking along -z), then turned back by pitch and by yaw.
            val cx = ((px + 0.5) / w * 2 - 1) * halfW
            val cy = (1 - (py + 0.5) / h * 2) * halfH
            val y1 = cy * cos(pitch) - sin(pitch)
            val z1 = -cy * sin(pitch) - cos(pitch)
            val x2 = cx * cos(yaw) + z1 * sin(yaw)
            val z2 = -cx * sin(yaw) + z1 * cos(yaw)
            val longitude = atan2(x2, -z2)
            val latitude = atan2(y1, sqrt(x2 * x2 + z2 * z2))
            val u = ((longitude + PI) / (2 * PI) * image.width).toInt().coerceIn(0, image.width - 1)
            val v = ((PI / 2 - latitude) / PI * image.height).toInt().coerceIn(0, image.height - 1)
            out[py * w + px] = source[v * image.width + u]
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
    }
}
