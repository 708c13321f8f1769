/*
 * Coroutine body that waits 2.5 seconds and then sets the status state to null, returning at once
 * if it is already null.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearStatusAfterDelay(
    private val statusState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (statusState.value == null) return
        delay(2500L)
        statusState.value = null
    }
}
