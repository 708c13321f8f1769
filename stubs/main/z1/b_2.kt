// Facade for the minified name of Compose's Density: the runtime's, as density; R(dp) is dp.toPx().
package z1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

class b_2(@JvmField val density: Density) {
    fun R(dp: Float): Float = with(density) { dp.dp.toPx() }

    companion object {
        /** The facade of a density read from LocalDensity. */
        @JvmStatic
        fun of(density: Any?): b_2 = b_2(density as Density)
    }
}
