/*
 * Loads the tone mapping while holding the dispatcher lock and stores it on the view model. It
 * then sets scanning and republishes the UI state with the pipeline id.
 */
package app.capture

import kotlinx.coroutines.sync.withLock

internal suspend fun updatePanoramaResult(owner: CaptureViewModel) {
    val mapping =
        owner.dispatcher.withLock {
            owner.pipeline.loadToneMapping()
        }

    owner.lensFacing = mapping
    owner.scanning = true

    val current = owner.uiState.value
    owner.uiState.value =
        current.copy(
            id = owner.pipeline.id,
        )
}
