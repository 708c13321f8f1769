/*
 * Loads a panorama entry's thumbnail on the IO dispatcher and publishes the result as a Compose
 * produced-state value, keeping the blocking load off the main thread.
 */
package app.ui

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import panorama.PanoramaEntry
import panorama.PanoramaGallery

class LoadThumbnailState(
    private val galleryRepo: PanoramaGallery,
    private val entry: PanoramaEntry,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend operator fun invoke(p1: ProduceStateScope<Any?>) {
                p1.value = withContext(Dispatchers.IO) { PanoramaGallery.loadThumbnail(entry) }
    }
}
