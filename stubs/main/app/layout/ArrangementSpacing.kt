// Facade for Compose's Arrangement.spacedBy (dp) under the alias name ComponentsKt gives it.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object ArrangementSpacing {
    /** Arrangement.Start, as SceneJumpScreen's rows take it. */
    @JvmField
    val START = SpacedArrangement(Arrangement.spacedBy(0.dp))

    @JvmStatic
    fun spacedBy(space: Float): SpacedArrangement = SpacedArrangement(Arrangement.spacedBy(space.dp))
}
