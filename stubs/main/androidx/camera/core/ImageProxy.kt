// Stand-in for CameraX's ImageProxy (CameraX is a device and isn't served here): a YUV_420_888 frame
// made from the image the host names as the camera's view (CameraFrame).
package androidx.camera.core

import android.graphics.Bitmap
import java.io.File
import java.nio.ByteBuffer
import javax.imageio.ImageIO

interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int
    val planes: Array<PlaneProxy>
    val imageInfo: ImageInfo

    fun toBitmap(): Bitmap

    interface PlaneProxy {
        val buffer: ByteBuffer
        val rowStride: Int
        val pixelStride: Int
    }
}

interface ImageInfo {
    val timestamp: Long
    val rotationDegrees: Int
}

/**
 * What the camera sees: the image file named by the system property camera.frame (the host sets it),
 * read with its real pixels; null while none is named.
 */
class CameraFrame private constructor(val width: Int, val height: Int, private val argb: IntArray) {
    val bitmap: Bitmap by lazy { Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888) }

    /** The frame as YUV_420_888 planes: full-size luma, half-size chroma (BT.601), taken now. */
    fun toImageProxy(onClose: () -> Unit): ImageProxy {
        val taken = System.nanoTime()
        val y = ByteArray(width * height)
        val cw = (width + 1) / 2
        val ch = (height + 1) / 2
        val u = ByteArray(cw * ch)
        val v = ByteArray(cw * ch)
        for (row in 0 until height) for (col in 0 until width) {
            val p = argb[row * width + col]
            val r = p shr 16 and 0xff
            val g = p shr 8 and 0xff
            val b = p and 0xff
            y[row * width + col] = ((66 * r + 129 * g + 25 * b + 128 shr 8) + 16).toByte()
            if (row % 2 == 0 && col % 2 == 0) {
                u[row / 2 * cw + col / 2] = ((-38 * r - 74 * g + 112 * b + 128 shr 8) + 128).toByte()
                v[row / 2 * cw + col / 2] = ((112 * r - 94 * g - 18 * b + 128 shr 8) + 128).toByte()
            }
        }
        fun plane(bytes: ByteArray, stride: Int) = object : ImageProxy.PlaneProxy {
            override val buffer: ByteBuffer = ByteBuffer.wrap(bytes)
            override val rowStride = stride
            override val pixelStride = 1
        }
        val frame = this
        return object : ImageProxy {
            override val width = frame.width
            override val height = frame.height
            override val planes = arrayOf<ImageProxy.PlaneProxy>(plane(y, width), plane(u, cw), plane(v, cw))
            override val imageInfo = object : ImageInfo {
                override val timestamp = taken
                override val rotationDegrees = 0
            }

            override fun toBitmap(): Bitmap = frame.bitmap.copy(Bitmap.Config.ARGB_8888, true)

            override fun close() = onClose()
        }
    }

    companion object {
        private var cached: Pair<String, CameraFrame>? = null

        fun current(): CameraFrame? = synchronized(this) {
            val file = System.getProperty("camera.frame")?.let(::File)?.takeIf { it.isFile } ?: return null
            val key = file.path + "@" + file.lastModified()
            cached?.takeIf { it.first == key }?.let { return it.second }
            val image = ImageIO.read(file) ?: return null
            val argb = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
            CameraFrame(image.width, image.height, argb).also { cached = key to it }
        }
    }
}
