// Stand-in for CameraX's ImageCapture and the camera's controls (CameraX is a device and isn't served
// here), called members only: a still is the camera's latest frame written as a JPEG; the device has
// a torch and an exposure compensation range of -12..12 sixth stops.
package androidx.camera.core

import android.graphics.Bitmap
import android.net.Uri
import android.util.Range
import android.util.Rational
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.util.concurrent.Executor

class ImageCapture private constructor() : UseCase() {
    @Volatile private var latest: CameraFrame? = null

    override fun deliver(frame: CameraFrame) {
        latest = frame
    }

    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val frame = latest
        executor.execute {
            if (frame == null) {
                callback.onError(ImageCaptureException("no frame from the camera yet"))
            } else {
                options.file.outputStream().use { frame.bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                callback.onImageSaved(OutputFileResults(Uri.fromFile(options.file)))
            }
        }
    }

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)

        fun onError(exception: ImageCaptureException)
    }

    class Builder {
        /**
         * The mode is ignored here; CameraX's builder keeps it for the capture.
         */
        fun setCaptureMode(mode: Int) = this

        fun build() = ImageCapture()
    }

    companion object {
        const val CAPTURE_MODE_MAXIMIZE_QUALITY = 0
    }
}

/**
 * Only a message here; CameraX's exception also carries an error code and a cause.
 */
class ImageCaptureException(message: String) : Exception(message)

interface CameraControl {
    fun enableTorch(torch: Boolean): ListenableFuture<Void?>

    fun setExposureCompensationIndex(value: Int): ListenableFuture<Int>
}

interface CameraInfo {
    val exposureState: ExposureState

    fun hasFlashUnit(): Boolean
}

interface ExposureState {
    val exposureCompensationIndex: Int
    val exposureCompensationRange: Range<Int>
    val exposureCompensationStep: Rational
}

/** The stand-in device's one back camera: its torch and exposure compensation. */
internal class DeviceCamera : Camera, CameraControl, CameraInfo, ExposureState {
    @Volatile var torch = false
    @Volatile override var exposureCompensationIndex = 0
    override val exposureCompensationRange = Range(-12, 12)
    override val exposureCompensationStep = Rational(1, 6)
    override val cameraControl get() = this
    override val cameraInfo get() = this
    override val exposureState get() = this

    override fun hasFlashUnit() = true

    override fun enableTorch(torch: Boolean): ListenableFuture<Void?> {
        this.torch = torch
        return Futures.immediateFuture(null)
    }

    override fun setExposureCompensationIndex(value: Int): ListenableFuture<Int> {
        // Out-of-range values are clamped here; CameraX fails the future with
        // IllegalArgumentException instead.
        exposureCompensationIndex = value.coerceIn(exposureCompensationRange.lower, exposureCompensationRange.upper)
        return Futures.immediateFuture(exposureCompensationIndex)
    }
}
