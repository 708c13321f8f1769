/*
 * Suspending loader chosen by kind: kind 0 decodes a RemotePanoramaImage's URL into a bitmap
 * capped at 4096 pixels on the IO dispatcher; any other kind loads the input as a URL.
 */
package app.ui

import app.offline.RemotePanoramaImage
import app.offline.decodeBoundedBitmap
import app.offline.loadImageAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TextFetcher(
    private val input: Any?,
    private val kind: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        0 -> withContext(Dispatchers.IO) {
            decodeBoundedBitmap((input as RemotePanoramaImage).source.url, maxDimensionPx = 4096)
        }
        else -> {
            // A null or empty URL yields null without loading.
            val url = input as String?
            if (url.isNullOrEmpty()) null else loadImageAsync(url)
        }
    }
}
