// Facade for the minified name of Compose's LazyListState: the runtime's, as state.
package d0

import androidx.compose.foundation.lazy.LazyListState

data class x(@JvmField val state: LazyListState) {
    /** i: the list's scrollable state, whose e is isScrollInProgress (WorkTaskRunner kind 4). */
    @JvmField
    val i = Scrolling(state)

    class Scrolling(private val state: LazyListState) {
        fun e(): Boolean = state.isScrollInProgress
    }
}
