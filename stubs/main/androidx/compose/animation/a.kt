// Facade for the minified name of Compose's AnimatedVisibilityKt: c = AnimatedVisibility(visible,
// modifier, enter, exit, label, content), a null modifier or label taking the default.
package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    @Composable
    fun c(visible: Boolean, modifier: Modifier?, enter: V.B_2, exit: V.C_2, label: String?, content: ComposableLambda) {
        AnimatedVisibility(visible, G0.q_2.unwrap(modifier ?: Modifier), enter.transition, exit.transition, label ?: "AnimatedVisibility") {
            content(this, currentComposer, 0)
        }
    }
}
