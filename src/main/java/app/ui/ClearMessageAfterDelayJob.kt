/*
 * Clears a shown message after 2200 ms, and returns at once when no message is set.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ClearMessageAfterDelayJob(
    private val messageState: MutableState<String?>
) {
    suspend operator fun invoke() {
        if (messageState.value == null) return
        delay(2200)
        messageState.value = null
    }
}
