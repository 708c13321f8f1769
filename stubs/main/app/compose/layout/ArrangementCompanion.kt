// Facade for Compose's Arrangement under the alias name the decompiled code gives it.
package app.compose.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object ArrangementCompanion {
    /** Arrangement.spacedBy, the space in dp. */
    @JvmStatic
    fun spacedBy(space: Float): ArrangementVertical = ArrangementVertical(Arrangement.spacedBy(space.dp))
}
