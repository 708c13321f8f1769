/*
 * Fetches a bitmap for a path, using the 1080-sized URL from resizeImageUrl when it returns one,
 * and downloads it on the IO dispatcher. Both states are reset first; a null download sets
 * loadingState to true, otherwise the bitmap is stored.
 */
package app.ui

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.offline.DownloadBitmapTask
import app.offline.resizeImageUrl
import app.offline.imageCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BitmapLoader(
    private val path: String,
    private val loadingState: MutableState<Boolean>,
    private val bitmapState: MutableState<Bitmap?>
) {
    suspend fun run() {
        loadingState.value = false
        bitmapState.value = null
        val resized = resizeImageUrl(1080, path)
        val url = resized ?: path
        val cacheKey = imageCache
        val downloaded = withContext(Dispatchers.IO) {
            DownloadBitmapTask(url).run()
        }
        if (downloaded == null) {
            loadingState.value = true
        } else {
            bitmapState.value = downloaded
        }
    }
}
