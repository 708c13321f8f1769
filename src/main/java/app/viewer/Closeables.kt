@file:JvmName("Closeables")
package app.viewer

import androidx.compose.runtime.State
import app.ui.PanoramaCameraState
import app.ui.ViewportProjector
import panorama.CaptureMode

/** A flag state's value (false while it holds none). */
fun readFlag(state: State<*>): Boolean = state.value == true

/**
 * The projector of the scene view of that packed size (width in the high 32 bits, height in the
 * low) with the view's camera, for a panorama of that coverage. PanoramaRenderer turns the world by
 * −yaw and then by pitch, so at yaw Y and pitch P it shows the panorama's direction −Y, −P; the
 * projector is handed that direction, and the field of view across the narrower side as the
 * renderer frames it (vertically in landscape).
 */
fun createProjector(camera: PanoramaCameraState, size: Long, mode: CaptureMode?): ViewportProjector {
    val width = (size shr 32).toInt().toDouble()
    val height = size.toInt().toDouble()
    return ViewportProjector(PanoramaCameraState(-camera.yawDegrees, -camera.pitchDegrees, camera.fieldOfViewDegrees), width, height, width > height)
}
