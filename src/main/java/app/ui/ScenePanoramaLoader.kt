/*
 * Loads the panorama image for the currently selected scene id and publishes it through Compose
 * state. It raises the loading flag and clears the error first. A missing scene or image URL ends
 * with a no-panorama message, and a failed load ends with a load-failed message. On success it
 * stores the bitmap and coverage, seeds both camera-state holders from the scene's initial view,
 * and bumps the load counter.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.offline.Scene
import app.offline.RemotePanoramaImage
import app.offline.loadImageAsync
import panorama.CaptureMode

internal class ScenePanoramaLoader(
    private val sceneIdFlow: MutableState<String>,
    private val scenesFlow: MutableState<List<Scene>>,
    private val loadingFlag: MutableState<Boolean>,
    private val errorFlow: MutableState<String?>,
    private val bitmapFlow: MutableState<Bitmap?>,
    private val configFlow: MutableState<CaptureMode?>,
    private val sceneInfoFlow: MutableState<PanoramaCameraState?>,
    private val selectedSceneFlow: MutableState<PanoramaCameraState?>,
    private val loadCounter: MutableState<Int>,
) {
    suspend operator fun invoke() {
        val id = sceneIdFlow.value
        val scn = scenesFlow.value.firstOrNull { it.panoId == id }
        // A blank or missing title falls back to a generic scene label, which is used only in the
        // error messages.
        val name = scn?.title?.takeIf { it.isNotBlank() } ?: "场景"

        loadingFlag.value = true
        errorFlow.value = null

        if (scn == null) {
            loadingFlag.value = false
            errorFlow.value = "${name}没有全景图"
            return
        }

        val img = scn.imageUrl
        if (img.isNullOrEmpty()) {
            loadingFlag.value = false
            errorFlow.value = "${name}没有全景图"
            return
        }

        // The id read before this suspend call is compared afterwards, so a result for a scene the
        // user has already left never overwrites the newer state.
        val loaded = loadImageAsync(img)
        // 加载期间场景已切换则丢弃结果
        if (id != sceneIdFlow.value) return
        if (loaded == null) {
            loadingFlag.value = false
            errorFlow.value = "${name}加载失败"
            return
        }

        bitmapFlow.value = loaded.bitmap
        configFlow.value = loaded.coverage

        val ini = scn.initialView
        sceneInfoFlow.value = PanoramaCameraState(ini.yaw, ini.pitch, ini.fov)
        // Both holders receive the same initial camera state.
        selectedSceneFlow.value = sceneInfoFlow.value
        loadCounter.value += 1

        loadingFlag.value = false
    }
}
