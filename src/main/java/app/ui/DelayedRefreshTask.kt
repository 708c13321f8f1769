/*
 * Turns one pointer press into a refresh callback. A quick tap fires onDone. With delayed set, a
 * press held past 350 ms fires onError (when set), then fires onCancel once the pointer lifts or
 * cancels. The callbacks are held in MutableState, so each call reads whichever lambda is current
 * at that moment.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class DelayedRefreshTask(
    private val enabled: Boolean,
    private val delayed: Boolean,
    private val onDone: MutableState<() -> Unit>,
    private val onError: MutableState<(() -> Unit)?>,
    private val onCancel: MutableState<() -> Unit>
) {
    suspend fun AwaitPointerEventScope.run() {
        awaitFirstDown().consume()
        // The down is consumed before this check, so a disabled task still swallows the press.
        if (!enabled) return
        if (delayed) {
            // Distinguishes a cancelled pointer from a plain timeout.
            var cancelled = false
            val up = withTimeoutOrNull(350) {
                waitForUpOrCancellation(PointerEventPass.Main).also { if (it == null) cancelled = true }
            }
            if (cancelled) return
            if (up != null) {
                onDone.value()
                return
            }
            onError.value?.invoke()
            waitForUpOrCancellation(PointerEventPass.Main)
            onCancel.value()
            return
        }
        if (waitForUpOrCancellation(PointerEventPass.Main) != null) {
            onDone.value()
        }
    }
}
