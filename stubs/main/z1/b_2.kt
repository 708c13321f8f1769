// Facade for the minified name of Compose's Density: the runtime's, as density; R(dp) is dp.toPx(),
// S(sp) is sp.toPx().
package z1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class b_2(@JvmField val density: Density) {
    fun R(dp: Float): Float = with(density) { dp.dp.toPx() }

    fun S(sp: Float): Float = with(density) { sp.sp.toPx() }

    companion object {
        /** The facade of a density read from LocalDensity. */
        @JvmStatic
        fun of(density: Any?): b_2 = b_2(density as Density)
    }
}
