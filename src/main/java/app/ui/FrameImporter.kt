/*
 * Imports picked images as narration frames: each URI is scaled and PNG-encoded, decoded once to
 * check it and read its size, then uploaded through the view model. The busy flag is set for the
 * whole run and cleared in the finally block, so it resets on success, failure and cancellation.
 * Frames reach the output state only when every image succeeds; any other failure is logged and
 * turned into a message in the error state.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import app.music.ui.HotspotComposables
import app.offline.EditorLimits
import app.offline.NativeNarrationFrame
import app.offline.userErrorMessage
import app.offline.ProjectStateException
import app.offline.ProjectViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class FrameImporter(
    private val uris: List<Uri>,
    private val settings: EditorLimits,
    private val state: MutableState<Boolean>,
    private val appContext: Context,
    private val repo: ProjectViewModel,
    private val output: MutableState<List<NativeNarrationFrame>>,
    private val errorState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        HotspotComposables.setEnabled(state, true)
        try {
            // URIs beyond the frame count limit are dropped without notice; an empty list sets the
            // output to an empty list.
            val frames = uris.take(settings.narrationFrameMaxCount).map { uri ->
                val bytes = HotspotComposables.readScaledImageBytes(
                    appContext, uri, settings.narrationFrameMaxDimension, Bitmap.CompressFormat.PNG
                )
                // Decoded only to validate the image and read its size.
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    ?: throw ProjectStateException("\u8fd9\u5f20\u56fe\u7247\u65e0\u6cd5\u8bfb\u53d6\uff0c\u8bf7\u6362\u4e00\u5f20\u8bd5\u8bd5", 0)
                val width = bitmap.width
                val height = bitmap.height
                // Recycled as soon as the size is read, since only the encoded bytes are uploaded.
                bitmap.recycle()
                if (width <= 0 || height <= 0) {
                    throw ProjectStateException("\u8fd9\u5f20\u56fe\u7247\u65e0\u6cd5\u8bfb\u53d6\uff0c\u8bf7\u6362\u4e00\u5f20\u8bd5\u8bd5", 0)
                }
                NativeNarrationFrame(
                    width, height, bytes.size.toLong(),
                    repo.uploadBytes(bytes, "frame.png", "image/png", "image")
                )
            }
            // Assigned only after the whole map finishes, so one failed image leaves the previous
            // frames in place.
            output.value = frames
        } catch (error: CancellationException) {
            // Rethrown so cancellation still ends the coroutine instead of being shown as an
            // error.
            throw error
        } catch (error: Exception) {
            Log.w("EditorSheets", "\u7d20\u6750\u5904\u7406\u5931\u8d25", error)
            errorState.value = userErrorMessage("\u56fe\u7247\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u6362\u4e00\u5f20\u8bd5\u8bd5", error)
        } finally {
            HotspotComposables.setEnabled(state, false)
        }
    }
}
