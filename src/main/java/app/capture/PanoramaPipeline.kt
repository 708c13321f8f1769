package app.capture

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraMetadata
import android.util.Size
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner
import com.belvimex.panorama.core.PanoramaNative
import com.google.common.util.concurrent.MoreExecutors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.util.concurrent.Executors

/**
 * The camera pipeline of the capture screen (CameraX): the preview, stills for guided shots and
 * analysis frames for the preview statistics and sweeps; the lens's field of view, the exposure
 * lock and the torch.
 */
class PanoramaPipeline(val application: Application, val dir: File) {
    var currentLensType = LensType.WIDE
    /** Horizontal field of view of the lens in use, in degrees. */
    var fovDegrees = 65f
    var photoSize: Size? = null
    var analysisSize: Size? = null
    /** Sweep capture's analyzer; each analysis frame goes to it while set. */
    @Volatile var stateCallback: ((ImageProxy) -> Unit)? = null
    /** Whether the exposure is locked for the capture under way. */
    @Volatile var id = false
    private val previews = Channel<Bitmap>(Channel.CONFLATED)
    private val readings = MutableSharedFlow<FrameReading>(extraBufferCapacity = 1)
    private val analysisExecutor = Executors.newSingleThreadExecutor()
    private var provider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private var imageCapture: ImageCapture? = null

    /** Focal length in pixels at the stitcher's 512-pixel analysis width; 0 until a lens is known. */
    @JvmField var focalScale = 0f

    val captureSize: Size? get() = photoSize

    suspend fun bindCamera(owner: LifecycleOwner, surfaceProvider: Preview.SurfaceProvider, sweep: Boolean) {
        val cameraProvider = awaitFuture(ProcessCameraProvider.getInstance(application), MoreExecutors.directExecutor())
        cameraProvider.unbindAll()
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(surfaceProvider) }
        val still = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY).build()
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
            .build()
        analysis.setAnalyzer(analysisExecutor) { image -> onAnalysisImage(image) }
        camera = cameraProvider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, still, analysis)
        provider = cameraProvider
        imageCapture = still
        focalScale = computeFocalLength(512)
    }

    private fun onAnalysisImage(image: ImageProxy) {
        analysisSize = Size(image.width, image.height)
        // CameraX hands no Camera2 capture result with the frame, so its reading has neither a
        // tonemap mode nor an AE state.
        readings.tryEmit(FrameReading(null, null))
        val callback = stateCallback
        if (callback != null) {
            callback(image)
            return
        }
        previews.trySend(lumaBitmap(image))
        image.close()
    }

    /** The analysis frame's luma as a grey bitmap, for the preview statistics. */
    private fun lumaBitmap(image: ImageProxy): Bitmap {
        val plane = image.planes[0]
        val bytes = plane.buffer.duplicate().apply { rewind() }
        val pixels = IntArray(image.width * image.height)
        for (row in 0 until image.height) for (col in 0 until image.width) {
            val y = bytes.get(row * plane.rowStride + col * plane.pixelStride).toInt() and 0xff
            pixels[row * image.width + col] = (0xff shl 24) or (y shl 16) or (y shl 8) or y
        }
        return Bitmap.createBitmap(pixels, image.width, image.height, Bitmap.Config.ARGB_8888)
    }

    fun hasTorch() = camera?.cameraInfo?.hasFlashUnit() == true

    /** Turns the torch on or off; answers the state the camera has afterwards. */
    suspend fun setTorch(enabled: Boolean): Boolean {
        val control = camera?.cameraControl ?: return false
        awaitFuture(control.enableTorch(enabled), MoreExecutors.directExecutor())
        return enabled
    }

    /** Focal length in pixels of an image [widthPx] wide, from the lens's horizontal field of view. */
    fun computeFocalLength(widthPx: Int): Float = PanoramaNative.INSTANCE.nativeFocalFromFov(fovDegrees, widthPx.toFloat())

    /** Waits for the newest preview frame. */
    suspend fun takeLatestPreview(): Bitmap? = previews.receive()

    /** Takes a still into the pipeline's folder. */
    suspend fun takePicture(name: String): StillFrame {
        val capture = imageCapture ?: throw IllegalStateException("camera not bound")
        val file = File(dir, name)
        suspendCancellableCoroutine { continuation ->
            capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(), analysisExecutor, object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) = continuation.resume(Unit)

                override fun onError(exception: ImageCaptureException) = continuation.resumeWithException(exception)
            })
        }
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        photoSize = Size(bounds.outWidth, bounds.outHeight)
        return StillFrame(file, null)
    }

    /** Locks the exposure for a capture: the tone mapping it is taken with. */
    suspend fun loadToneMapping(): ToneMapping = lockThreeA()

    suspend fun lockThreeA(): ToneMapping {
        val bound = camera ?: return ToneMapping.DEFAULT
        val state = bound.cameraInfo.exposureState
        val range = state.exposureCompensationRange
        val caps = ExposureCapabilities(range.lower, range.upper, state.exposureCompensationStep.toDouble(), IntArray(0), 0, false)
        val mapping = defaultLutCurve(caps)
        setExposureCompensation(bound.cameraControl, mapping.compensationIndex, 1000L)
        // The exposure counts as locked once a frame has settled under the new compensation.
        id = awaitCondition(1500L) { ReadingFilter(CameraMetadata.TONEMAP_MODE_FAST, true).invoke(it) as Boolean }
        return mapping
    }

    suspend fun setExposureCompensation(control: CameraControl, index: Int, timeoutMillis: Long): Boolean =
        withTimeoutOrNull(timeoutMillis.coerceAtLeast(1L)) {
            awaitFuture(control.setExposureCompensationIndex(index), MoreExecutors.directExecutor()) == index
        } ?: false

    /** Waits up to [timeoutMillis] for a frame whose reading passes [filter]. */
    suspend fun awaitCondition(timeoutMillis: Long, filter: (FrameReading) -> Boolean): Boolean =
        withTimeoutOrNull(timeoutMillis.coerceAtLeast(1L)) { readings.first(filter) } != null

    suspend fun unlockExposure() {
        val bound = camera ?: return
        setExposureCompensation(bound.cameraControl, 0, 1000L)
        id = false
    }

    fun unbind() {
        provider?.unbindAll()
        camera = null
        imageCapture = null
    }

    fun destroy() {
        unbind()
        previews.close()
        analysisExecutor.shutdown()
    }
}
