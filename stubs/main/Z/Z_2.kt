// Facade for the minified name of Compose's DraggableState: the runtime's, as state.
package Z

import androidx.compose.foundation.gestures.DraggableState

interface Z_2 {
    val state: DraggableState
}
