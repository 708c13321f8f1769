/*
 * Follows one pointer from press to release, consuming each change and passing its x position, the
 * scale bounds, callback and output to the imported ComposeHelpers helper.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.joingroup.ComposeHelpers.Companion.notifyRoundedValue as updateProgressFromPointer

class TrackProgressCollector(
    private val startScale: Float,
    private val endScale: Float,
    private val collector: (Float) -> Unit,
    private val output: u0.U_2
) {
    // One gesture: follows the first pointer until it is released.
    suspend fun AwaitPointerEventScope.collectGesture() {
        // The Initial pass with requireUnconsumed false takes the press before child elements see
        // it, even if they already consumed it.
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        down.consume()
        updateProgressFromPointer(startScale, endScale, collector, output, down.position.x)
        while (true) {
            val change = awaitPointerEvent(PointerEventPass.Initial).changes.firstOrNull()
            // Ends the gesture when the event has no changes or the first pointer is lifted; only
            // the x coordinate is ever used.
            if (change == null || !change.pressed) return
            change.consume()
            updateProgressFromPointer(startScale, endScale, collector, output, change.position.x)
        }
    }
}
