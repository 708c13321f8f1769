// Stand-in for CameraX's use cases (CameraX is a device and isn't served here), called members only:
// Preview hands each frame to its surface provider, ImageAnalysis to its analyzer, as the camera
// (ProcessCameraProvider) delivers them.
package androidx.camera.core

import android.graphics.Bitmap
import androidx.camera.core.resolutionselector.ResolutionSelector
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

abstract class UseCase {
    internal abstract fun deliver(frame: CameraFrame)
}

/** A bound camera. */
interface Camera {
    val cameraControl: CameraControl
    val cameraInfo: CameraInfo
}

class Preview private constructor() : UseCase() {
    /** Where the preview's frames are drawn (PreviewView's). */
    fun interface SurfaceProvider {
        fun onFrame(frame: Bitmap)
    }

    @Volatile private var surfaceProvider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    override fun deliver(frame: CameraFrame) {
        surfaceProvider?.onFrame(frame.bitmap)
    }

    class Builder {
        fun build() = Preview()
    }
}

class ImageAnalysis private constructor() : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    @Volatile private var analyzer: Pair<Executor, Analyzer>? = null

    /** Frames that come while the last one is still open are dropped (keep only latest). */
    private val busy = AtomicBoolean(false)

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.analyzer = executor to analyzer
    }

    fun clearAnalyzer() {
        analyzer = null
    }

    override fun deliver(frame: CameraFrame) {
        val (executor, target) = analyzer ?: return
        if (!busy.compareAndSet(false, true)) return
        executor.execute { target.analyze(frame.toImageProxy { busy.set(false) }) }
    }

    class Builder {
        fun setResolutionSelector(selector: ResolutionSelector) = this

        fun setBackpressureStrategy(strategy: Int) = this

        fun setOutputImageFormat(format: Int) = this

        fun build() = ImageAnalysis()
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val OUTPUT_IMAGE_FORMAT_YUV_420_888 = 1
    }
}
