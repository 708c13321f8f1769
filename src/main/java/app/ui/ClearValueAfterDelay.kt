/*
 * Coroutine body that clears the value state to null after 2.5 seconds; when the state is already
 * null it returns without waiting.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ClearValueAfterDelay(
    private val valueState: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (valueState.value == null) return
        delay(2500L)
        valueState.value = null
    }
}
