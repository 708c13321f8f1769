/*
 * Starts focus and metering and suspends until its future completes or fails.
 */
package app.capture

import java.util.concurrent.Executor

internal suspend fun focusAndMetering(
    focusController: FocusController,
    meteringRequest: CaptureSession,
    executor: Executor,
): Any? {
    val future = focusController.startFocusAndMetering(meteringRequest)

    return awaitFuture(future, executor)
}
