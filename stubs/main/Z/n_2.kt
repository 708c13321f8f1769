// Facade for the minified name of Compose's DefaultDraggableState: n_2(onDelta) = DraggableState(onDelta).
package Z

import androidx.compose.foundation.gestures.DraggableState

class n_2(onDelta: (Float) -> Unit) : Z_2 {
    override val state: DraggableState = DraggableState(onDelta)
}
