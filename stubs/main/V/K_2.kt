// Facade for the minified name of Compose's TransitionData as the decompiled code builds it (fade,
// slide, change size, hold, effects, mask): the slide is what the calls set, and it makes the
// enter or exit transition.
package V

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class K_2(fade: Any?, private val slide: I_2?, changeSize: Any?, hold: Boolean, effects: Any?, mask: Int) {
    fun enter(): EnterTransition =
        slide?.let { s -> slideIn(s.spec as FiniteAnimationSpec<IntOffset>) { s.offset.offset(it) } } ?: EnterTransition.None

    fun exit(): ExitTransition =
        slide?.let { s -> slideOut(s.spec as FiniteAnimationSpec<IntOffset>) { s.offset.offset(it) } } ?: ExitTransition.None
}
