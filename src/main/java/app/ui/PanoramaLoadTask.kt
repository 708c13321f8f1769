/*
 * Loads the selected panorama's image into Compose state, reporting missing entries, missing URLs
 * and failed loads through errorMessage. It only resets the camera to the entry's initial view
 * when the saved view should not be kept. The selected id is captured before the suspending load
 * and checked again afterwards, so stale results are dropped.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.offline.NativeProject
import app.offline.Scene
import app.offline.loadImageAsync
import panorama.CaptureMode

internal suspend fun PanoramaLoadTask(
    gallery: NativeProject,
    initialPanoId: String,
    resetViewOnLoad: PanoramaCameraState?,
    selectedPanoId: MutableState<String?>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    loadedPanoId: MutableState<String?>,
    bitmap: MutableState<Bitmap?>,
    coverage: MutableState<CaptureMode?>,
    cameraState: MutableState<PanoramaCameraState?>,
    resetCamera: MutableState<PanoramaCameraState?>,
    resetToken: MutableState<Int>
) {
    val requestedPanoId = selectedPanoId.value
    val entry = (gallery.panoramas as List<Scene>).firstOrNull { it.panoId == requestedPanoId }
    // A blank or missing title falls back to a generic label used in the error messages.
    val label = entry?.title?.takeIf { it.isNotBlank() } ?: "场景"
    isLoading.value = true
    errorMessage.value = null
    loadedPanoId.value = null
    if (entry == null) {
        isLoading.value = false
        errorMessage.value = label + "没有全景图"
        return
    }
    val imageUrl = entry.imageUrl
    if (imageUrl == null || imageUrl.isEmpty()) {
        isLoading.value = false
        errorMessage.value = label + "没有全景图"
        return
    }
    val image = loadImageAsync(imageUrl)
    // If the selection changed during loading, this call exits without writing anything. The load
    // for the new selection owns isLoading and the error state.
    if (requestedPanoId != selectedPanoId.value) {
        return
    }
    if (image == null) {
        isLoading.value = false
        errorMessage.value = label + "加载失败"
        return
    }
    // The camera is kept only on the very first image, when no bitmap exists yet, the id is the
    // initial one, and a reset view was supplied. Loading a second panorama later always resets
    // the camera.
    val preserveCamera = bitmap.value == null && initialPanoId == requestedPanoId && resetViewOnLoad != null
    bitmap.value = image.bitmap
    coverage.value = image.coverage
    loadedPanoId.value = requestedPanoId
    if (!preserveCamera) {
        val initialView = entry.initialView
        val camera = PanoramaCameraState(initialView.yaw, initialView.pitch, initialView.fov)
        cameraState.value = camera
        resetCamera.value = camera
        // Incrementing the token signals a reset even when the new camera equals the previous one.
        resetToken.value += 1
    }
    isLoading.value = false
}
