/*
 * Switches the torch and stores the camera's reported state.
 */
package app.capture

/**
 * 协程：切换手电筒，并把相机返回的结果写回 uiState。
 */
internal class SetFlagCoroutine(
    private val owner: CaptureViewModel,
    private val enabled: Boolean
) {
    suspend fun run() {
        val current = owner.uiState.value
        // The UI shows the value returned by setTorch, not the requested one.
        owner.uiState.value = current.copy(torchEnabled = owner.pipeline.setTorch(enabled))
    }
}
