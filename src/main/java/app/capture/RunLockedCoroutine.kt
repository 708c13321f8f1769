/*
 * Calls unlockExposure on the camera pipeline while holding the owner's dispatcher lock.
 */
package app.capture

import kotlinx.coroutines.sync.withLock

/**
 * 协程：在互斥锁内让相机管线解锁曝光。
 */
internal class RunLockedCoroutine(
    private val viewModel: CaptureViewModel
) {
    suspend fun run() {
        viewModel.dispatcher.withLock { viewModel.pipeline.unlockExposure() }
    }
}
