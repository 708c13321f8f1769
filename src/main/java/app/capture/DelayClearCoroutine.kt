/*
 * Waits 4.5 seconds, then removes the completion card from uiState.
 */
package app.capture

import kotlinx.coroutines.delay

/**
 * 协程：4.5 秒后清除 uiState 中的完成卡片。
 */
internal class DelayClearCoroutine(
    private val owner: CaptureViewModel
) {
    suspend fun run() {
            delay(4500)
            // State is read after the delay, so other fields changed during the wait are kept.
            val current = owner.uiState.value
            owner.uiState.value = current.copy(completeCard = null)
    }
}
