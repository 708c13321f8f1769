/*
 * Prepares picked image URIs as materials up to the configured maximum. It reports per-item
 * progress text and turns any exception into a user-facing error message. The processing flag and
 * progress text are cleared on every exit path.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.offline.MaterialConfig
import app.offline.ProjectViewModel
import app.offline.describeError

internal suspend fun ProcessMaterialsTask(
    config: MaterialConfig,
    uris: List<Uri>,
    processing: MutableState<Boolean>,
    materials: MutableState<List<Any?>>,
    projectVm: ProjectViewModel,
    progress: MutableState<String?>,
    context: Context,
    errorMessage: MutableState<String?>
) {
    processing.value = true
    try {
        // Only take as many picked images as still fit under the limit.
        val remaining = (config.maxItems - materials.value.size).coerceAtLeast(0)
        val picked = uris.take(remaining)
        val prepared = ArrayList<Any?>()
        picked.forEachIndexed { index, uri ->
            prepared.add(prepareMaterial(projectVm, progress, context, uri, "正在处理 " + (index + 1) + "/" + picked.size))
        }
        // The list is read again after the suspending preparation and capped once more, so the
        // total never exceeds maxItems.
        materials.value = (materials.value + prepared).take(config.maxItems)
    } catch (e: Exception) {
        Log.w("EditorSheets", "素材处理失败", e)
        errorMessage.value = describeError("图片处理失败，请换一张试试", e)
    } finally {
        progress.value = null
        processing.value = false
    }
}
