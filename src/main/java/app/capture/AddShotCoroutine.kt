/*
 * Builds one frame off the main thread, appends it to the owner's frame list and publishes the new
 * count. It then clears the owner's finishing flag and hands the first value of the scan timeline
 * to onSweepAngle.
 */
package app.capture

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 协程：在 IO 线程构建 CapturedFrame，加入帧列表并更新计数，
 *       然后复位拍摄标志，并以扫描时间轴的首个角度调用 onSweepAngle。
 */
internal class AddShotCoroutine(
    private val owner: CaptureViewModel,
    private val settings: Int,
    private val targetAngle: SensorSample,
    private val atMillis: Int
) {
        suspend fun run() {
            val frame = withContext(Dispatchers.IO) {
                buildCapturedFrame(owner, settings, targetAngle, atMillis)
            }
            if (frame != null) owner.capturedFrames.add(frame)
            // The count is refreshed even when no frame was built, so the UI always matches the
            // list size.
            owner.uiState.value = owner.uiState.value.copy(capturedCount = owner.capturedFrames.size)
            owner.finishing = false
            owner.onSweepAngle((owner.scanTimeline.g as FloatArray)[0])
    }
}
