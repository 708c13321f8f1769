// Facade for the minified name of Compose's Arrangement: a = Start, b = Top, c = Center, g(space) = spacedBy(space.dp),
// h(space) = spacedBy(space.dp, Alignment.CenterVertically).
package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object j_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Vertical = Arrangement.Top
    @JvmField val c: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic
    fun g(space: Float): g_2 = g_2(Arrangement.spacedBy(space.dp))

    @JvmStatic
    fun h(space: Float): Arrangement.Vertical = Arrangement.spacedBy(space.dp, androidx.compose.ui.Alignment.CenterVertically)
}
