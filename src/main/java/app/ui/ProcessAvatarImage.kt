/*
 * Builds bytes from the bitmap on Dispatchers.IO, uploads them as an avatar JPEG and puts the
 * returned URL in url, tracking progress in processing.
 */
package app.ui

import android.graphics.Bitmap
import android.util.Log
import app.offline.ProjectViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import app.offline.userErrorMessage
import kotlinx.coroutines.CoroutineScope

internal suspend fun processAvatarImage(
    repository: ProjectViewModel,
    source: Bitmap,
    processing: MutableState<Boolean>,
    url: MutableState<String?>,
    error: MutableState<String?>
) {
    processing.value = true
    try {
        @Suppress("UNCHECKED_CAST")
        val bytes = withContext(Dispatchers.IO, BitmapJpegContinuation(source, repository, null) as suspend CoroutineScope.() -> ByteArray)
        url.value = repository.uploadBytes(
            bytes,
            "author-avatar.jpg",
            "image/jpeg",
            "image"
        )
    } catch (exception: Exception) {
        // Any exception from building or uploading the bytes is logged and turned into a user
        // message.
        Log.w("EditorSheets", "素材处理失败", exception)
        error.value = userErrorMessage("图片处理失败，请换一张试试", exception)
    } finally {
        // The source bitmap is recycled in every case, so callers must not draw it afterwards.
        source.recycle()
        processing.value = false
    }
}
