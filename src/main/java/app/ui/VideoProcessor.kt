/*
 * Copies picked video URIs into cache files, uploads each one within the size limit and appends
 * the returned URL to the shared selection, which is capped at six items. Progress text, the busy
 * flag and error messages go out through the MutableState fields. The class is itself a suspend
 * function of CoroutineScope and ignores that scope.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.music.ui.HotspotComposables
import app.offline.NativeMedia
import app.offline.userErrorMessage
import app.offline.ProjectViewModel
import kotlinx.coroutines.CoroutineScope

class VideoProcessor(private val sourceUris: List<Uri>, private val uploadClient: ProjectViewModel, private val busyState: MutableState<Boolean>, private val selectionState: MutableState<List<NativeMedia>>, private val appContext: Context, private val outputState: MutableState<String?>, private val messageState: MutableState<String?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = process()

    suspend fun process() {
        HotspotComposables.setEnabled(busyState, true)
        try {
            // Only free slots are filled: with 4 already selected and 5 URIs, the budget is 2 and
            // the last 3 URIs are skipped.
            val budget = (6 - selectionState.value.size).coerceAtLeast(0)
            val toProcess = sourceUris.take(budget)
            var maxBytes = uploadClient.maxUploadBytes("video")
            toProcess.forEachIndexed { index, uri ->
                outputState.value = "正在处理视频 ${index + 1}/${toProcess.size}"
                val temp = HotspotComposables.copyUriToCache(appContext, uri, "hotspot-$index.mp4")
                try {
                    // A limit of zero or less turns the size check off.
                    if (maxBytes > 0L && temp.length() > maxBytes) {
                        messageState.value = "第 ${index + 1} 段超过 ${maxBytes / 1024 / 1024}MB，请换一个更小的视频"
                    } else {
                        // 8L shl 20 is 8,388,608 bytes (8 MiB); larger files only get a different
                        // progress text.
                        if (temp.length() >= 8L shl 20) {
                            outputState.value = "正在处理大文件 ${index + 1}/${toProcess.size}"
                        }
                        val url = uploadClient.uploadFile(temp, "hotspot.mp4", "video/mp4", "video")
                        selectionState.value = (selectionState.value + NativeMedia(url, null)).take(6)
                    }
                } finally {
                    // This runs even when the upload throws, so the cache copy is removed either
                    // way.
                    temp.delete()
                }
            }
        } catch (e: Exception) {
            // Any failure ends the loop, and videos already uploaded stay in the selection.
            Log.w("EditorSheets", "素材处理失败", e)
            messageState.value = userErrorMessage("视频处理失败，请换一个视频试试", e)
        } finally {
            outputState.value = null
            HotspotComposables.setEnabled(busyState, false)
        }
    }
}
