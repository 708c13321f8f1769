package app.capture

import android.app.Application
import android.graphics.Bitmap
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.Channel
import java.io.File

/**
 * The camera pipeline of the capture screen, so far with what stitching needs: the lens's field of
 * view and the session focal length. Binding the camera, previews, stills and the exposure lock
 * come with the capture screens' issue; until then bindCamera fails as an unavailable camera does.
 */
class PanoramaPipeline(val application: Application, val dir: File) {
    var currentLensType = LensType.WIDE
    /** Horizontal field of view of the lens in use, in degrees. */
    var fovDegrees = 65f
    var photoSize: Size? = null
    var analysisSize: Size? = null
    var stateCallback: ((Any) -> Unit)? = null
    private val previews = Channel<Bitmap>(Channel.CONFLATED)

    /** Focal length in pixels at the stitcher's 512-pixel analysis width; 0 until a lens is known. */
    @JvmField var focalScale = 0f

    suspend fun bindCamera(owner: LifecycleOwner, selector: CameraSelector, sweep: Boolean) {
        throw IllegalStateException("camera not available")
    }

    fun hasTorch() = false

    /** Waits for the newest preview frame. */
    suspend fun takeLatestPreview(): Bitmap? = previews.receive()

    suspend fun unlockExposure() = Unit

    fun unbind() = Unit

    fun destroy() {
        previews.close()
    }
}
