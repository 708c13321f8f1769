// Facade for a composed-modifier factory of Compose's window-insets padding under the alias name
// the decompiled code gives it: the title bar is padded by the status bar.
package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class PaddingFactory(@JvmField val kind: Int, @JvmField val side: Int) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.windowInsetsPadding(WindowInsets.statusBars)
}
