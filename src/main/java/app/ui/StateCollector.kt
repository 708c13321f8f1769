/*
 * Consumes every pointer change in the Initial pass, before child handlers see it. The loop never
 * returns and ends only when its coroutine is cancelled.
 */
package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class StateCollector(private val scope: AwaitPointerEventScope) {
    suspend fun AwaitPointerEventScope.run() {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            for (change in event.changes) {
                change.consume()
            }
        }
    }
}
