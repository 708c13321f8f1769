// Facade for the minified name of the lambda of Compose's rememberDraggableState (kind 0): a drag's
// delta goes to the latest onDelta, held in the state that rememberUpdatedState gives.
package Z

import androidx.compose.runtime.State

class T_2(private val onDelta: State<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : (Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(delta: Float) {
        (onDelta.value as (Any?) -> Any?)(delta)
    }
}
