/*
 * Reads the exposure steps on the IO dispatcher, then stores the last entry and the count in
 * uiState.
 */
package app.capture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 协程：在 IO 线程读取曝光步骤列表，把其中一项与总数写回 uiState。
 */
internal class UpdateCountCoroutine(
    private val owner: CaptureViewModel
) {
    suspend fun run() {
        // The read runs on IO, and uiState is updated after withContext returns.
        val total = withContext(Dispatchers.IO) { readExposureSteps(owner) }
        owner.uiState.value = owner.uiState.value.copy(
                latestEntry = total.last(),
            galleryCount = total.size
        )
    }
}
