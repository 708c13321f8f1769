// Facade for the minified name of Compose's LazyItemScope: the runtime's, as scope.
package d0

import androidx.compose.foundation.lazy.LazyItemScope

data class b_2(@JvmField val scope: LazyItemScope)
