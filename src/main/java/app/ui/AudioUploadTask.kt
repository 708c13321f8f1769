/*
 * Uploads a chosen audio file as background music after checking its extension and size against
 * the editor limits, then publishes the result into Compose state. The uploading flag is raised
 * first and lowered in the finally block, so it also clears after an early return. On success the
 * current player is released, the type becomes "upload", the URL state is cleared, and a label and
 * the uploaded URL are stored. Any exception becomes a user message in the error state.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.music.ui.HotspotComposables
import app.offline.EditorLimits
import app.offline.userErrorMessage
import app.offline.ProjectViewModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class AudioUploadTask(
    private val appContext: Context,
    private val fileUri: Uri,
    private val limits: EditorLimits,
    private val repository: ProjectViewModel,
    private val uploadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val readyState: MutableState<ExoPlayer?>,
    private val busyState: MutableState<Int?>,
    private val typeState: MutableState<String?>,
    private val urlState: MutableState<String?>,
    private val nameState: MutableState<String?>,
    private val resultState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * Implementing the suspend function type lets an instance be passed where a suspend
     * (CoroutineScope) -> Unit block is expected; the scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        HotspotComposables.setVisible(uploadingState, true)
        try {
            val displayName = HotspotComposables.getDisplayName(appContext, fileUri)
            // This is the lower-cased text after the last dot, so "Song.MP3" gives "mp3". A
            // missing name, or a name with no dot, gives an empty extension and skips the format
            // check.
            val ext = displayName?.substringAfterLast('.', "")?.lowercase(Locale.ROOT).orEmpty()
            if (ext.isNotEmpty() && !limits.backgroundMusicFormats.contains(ext)) {
                errorState.value = "\u53ea\u652f\u6301 ${limits.backgroundMusicFormats.joinToString(" / ") { it.uppercase() }} \u683c\u5f0f"
                return
            }
            val src = HotspotComposables.copyUriToCache(appContext, fileUri, "bgm.mp3")
            if (src.length() > limits.backgroundMusicMaxBytes) {
                // Integer division truncates, so 12,900,000 bytes shows as 12MB.
                val sizeMb = src.length() / 1024 / 1024
                val limitMb = limits.backgroundMusicMaxBytes / 1024 / 1024
                errorState.value = "\u6587\u4ef6\u8fc7\u5927\uff08${sizeMb}MB\uff09\uff0c\u8bf7\u63a7\u5236\u5728 ${limitMb}MB \u4ee5\u5185"
                return
            }
            val filename = "bgm-${System.currentTimeMillis()}.mp3"
            val url = repository.uploadFile(src, filename, "audio/mpeg", "audio")
            HotspotComposables.releasePlayer(readyState, busyState)
            typeState.value = "upload"
            urlState.value = null
            var label = displayName
            // Only the last extension is stripped, so "my.song.mp3" becomes "my.song". ".mp3"
            // leaves an empty label, which falls back to the default text.
            if (label != null && label.contains('.')) {
                label = label.substringBeforeLast('.')
            }
            nameState.value = label?.takeIf { it.isNotEmpty() } ?: "\u5df2\u4e0a\u4f20\u97f3\u9891"
            resultState.value = url
        } catch (t: Exception) {
            Log.w("EditorSheets", "\u7d20\u6750\u5904\u7406\u5931\u8d25", t)
            val message = userErrorMessage("\u97f3\u4e50\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", t)
            errorState.value = message
        } finally {
            HotspotComposables.setVisible(uploadingState, false)
        }
    }
}
