/*
 * Uploads a picked audio file as narration: the URI is copied into a cache file, the player is
 * released, and the cached file is uploaded through the view model. The busy flag brackets the
 * whole run and is cleared in finally. On success the upload result goes to the path state and the
 * stage becomes "upload"; cancellation is rethrown, other failures land in the error state.
 */
package app.ui

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import app.music.ui.HotspotComposables
import app.offline.userErrorMessage
import app.offline.ProjectViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class NarrationUploader(
    private val appContext: Context,
    private val uri: Uri,
    private val repo: ProjectViewModel,
    private val busyState: MutableState<Boolean>,
    private val player: ExoPlayer,
    private val fileCache: TtsEngine,
    private val progressState: MutableState<Boolean>,
    private val pathState: MutableState<String?>,
    private val stageState: MutableState<String?>,
    private val errorState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        HotspotComposables.setEnabled(busyState, true)
        try {
            val cached = HotspotComposables.copyUriToCache(appContext, uri, "narration.m4a")
            // Released only after the copy succeeds, so a failed copy leaves playback untouched.
            HotspotComposables.releasePlayer(player, fileCache, progressState)
            pathState.value = repo.uploadFile(cached, "narration.m4a", "audio/mp4", "audio")
            // Set after the path, so the stage changes only once the upload has returned.
            stageState.value = "upload"
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Any other exception is logged and shown as a user message instead of propagating.
            Log.w("EditorSheets", "\u7d20\u6750\u5904\u7406\u5931\u8d25", error)
            errorState.value = userErrorMessage("\u97f3\u9891\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", error)
        } finally {
            HotspotComposables.setEnabled(busyState, false)
        }
    }
}
