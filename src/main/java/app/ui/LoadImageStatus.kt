/*
 * Clears imageFlow, then loads the scene's image and publishes its bitmap and coverage status.
 */
package app.ui

import android.graphics.Bitmap
import app.offline.Scene
import app.offline.loadImageAsync
import panorama.CaptureMode
import androidx.compose.runtime.MutableState

private suspend fun loadImageStatus(request: Scene?, imageFlow: MutableState<Bitmap?>, statusFlow: MutableState<CaptureMode>) {
    imageFlow.value = null
    val imageUrl = request?.imageUrl.orEmpty()
    // A null scene or an empty URL returns here and leaves statusFlow unchanged.
    if (imageUrl.isEmpty()) return
    val loaded = loadImageAsync(imageUrl)
    imageFlow.value = loaded?.bitmap
    val status = loaded?.coverage ?: CaptureMode.UNKNOWN
    statusFlow.value = status
}
