// Facade for the minified name of Compose's LazyListState: the runtime's, as state.
package d0

import androidx.compose.foundation.lazy.LazyListState

data class x(@JvmField val state: LazyListState)
