/*
 * Publishes a bitmap for the key into a Compose state. A null or empty key clears the state, a
 * cache hit is used directly, and anything else is loaded off the main thread.
 */
package app.offline

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 先查缓存，未命中时在 IO 线程加载图片。
internal class CachedLookupTask(
    private val state: MutableState<Bitmap?>,
    private val key: String?,
) {
    suspend fun run() {
        if (key.isNullOrEmpty()) {
            state.value = null
            return
        }
        imageCache[key]?.let {
            state.value = it.bitmap
            return
        }
        // The job is cast to a suspend block so withContext can run it on IO. Its result, which
        // may be null, replaces the state.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, BitmapLoadJob(key, null) as suspend CoroutineScope.() -> Bitmap?).also { state.value = it }
    }
}
