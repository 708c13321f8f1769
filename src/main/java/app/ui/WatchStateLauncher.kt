/*
 * Installs ReadyStateWatcher as a repeating gesture loop, so for every gesture it waits for one
 * tap and passes sceneKey to the collector. h runs the pointer-input block by casting it to a
 * two-argument function that takes the receiver and the continuation.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

internal class WatchStateLauncher(
    private val collector: (String) -> Any?,
    private val sceneKey: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : I4.e_2 {
    suspend operator fun invoke(scope: PointerInputScope) {
        val watcher = ReadyStateWatcher(collector, sceneKey)
        scope.awaitEachGesture {
            with(watcher) { invoke() }
        }
    }

    // The pointer-input block that the Java composables hand to pointerInput.
    private val block: suspend PointerInputScope.() -> Unit = { invoke(this) }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (block as (Any?, Any?) -> Any?)(first, second)
}
