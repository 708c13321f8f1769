// Facade for the minified name of Compose's LazyGridItemScope: the runtime's, as scope.
package e0

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

data class j_2(@JvmField val scope: LazyGridItemScope)
