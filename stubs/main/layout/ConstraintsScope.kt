// Facade for Compose's BoxWithConstraintsScope under the alias name NicknameEditorContent gives it:
// the fields constraints (packed as constraints.Constraints reads them) and density (toDp(px)).
package layout

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

class ConstraintsScope(scope: BoxWithConstraintsScope, density: Density) {
    @JvmField val constraints: Long = if (scope.constraints.hasBoundedWidth) scope.constraints.maxWidth.toLong() else Constraints.Infinity.toLong()

    @JvmField val density = Dp(density)

    class Dp(private val density: Density) {
        fun toDp(px: Int): Float = with(density) { px.toDp().value }
    }
}
