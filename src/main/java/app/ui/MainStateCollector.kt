/*
 * Swallows a whole gesture: each pointer change is consumed in the Main pass, and the loop returns
 * once no pointer is pressed.
 */
package app.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class MainStateCollector(private val scope: AwaitPointerEventScope?) {
    /**
     * As an extension, this must be called with an AwaitPointerEventScope receiver.
     */
    suspend fun AwaitPointerEventScope.run() {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            for (change in event.changes) {
                change.consume()
            }
            val changes = event.changes
            // Stop once no pointer is pressed any more
            if (!changes.any { it.pressed }) return
        }
    }
}
