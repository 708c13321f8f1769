/*
 * Runs SlidesLoadAction on the IO dispatcher, then writes the returned scene list into listState
 * on the caller's context, replacing the previous list.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.offline.SceneAsset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import panorama.PanoramaGallery

class ListLoader(
    private val repository: PanoramaGallery,
    private val listState: MutableState<List<SceneAsset>>
) {
    suspend fun run() {
        val slides = withContext(Dispatchers.IO) {
            SlidesLoadAction(repository).run()
        }
        listState.value = slides
    }
}
