/*
 * Renames the pending panorama entry on the IO dispatcher, then clears the pending pair and bumps
 * the load counter. It returns at once, changing nothing, when no pair is pending.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import panorama.PanoramaEntry
import panorama.PanoramaGallery

internal class PanoramaCleanup(
    private val sceneState: MutableState<Pair<PanoramaEntry, String>?>,
    private val repository: PanoramaGallery,
    private val loadCount: MutableState<Int>,
) {
    suspend operator fun invoke() {
        val (entry, name) = sceneState.value ?: return
        withContext(Dispatchers.IO) {
            repository.rename(entry, name)
        }
        sceneState.value = null
        loadCount.value += 1
    }
}
