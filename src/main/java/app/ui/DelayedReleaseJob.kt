/*
 * Coroutine body that waits 3 seconds and then calls the callback with null, but only if the
 * target still holds the pair's second element.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedReleaseJob(
    private val callback: (Any?) -> Unit,
    private val sourceState: MutableState<Any?>,
    private val targetState: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null source value returns at once without any delay; a value that is not a Pair throws
        // ClassCastException.
        val held = sourceState.value as Pair<*, *>? ?: return
        delay(3000L)
        // Only clear if the target still refers to the same instance.
        if (targetState.value === held.second) callback(null)
    }
}
