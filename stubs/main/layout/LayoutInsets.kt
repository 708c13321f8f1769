// Facade for Compose's window-insets padding under the alias name the decompiled code gives it:
// windowPadding(modifier) pads by the system bars.
package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier

object LayoutInsets {
    @JvmStatic
    fun windowPadding(modifier: Modifier): Modifier = G0.q_2.unwrap(modifier).windowInsetsPadding(WindowInsets.systemBars)
}
