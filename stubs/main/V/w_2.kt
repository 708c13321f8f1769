// Facade for the minified name of Compose's EnterExitTransitionKt: a = fadeIn(spec), b =
// fadeOut(spec); mask bit 2 leaves the initial or target alpha at 0.
package V

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
object w_2 {
    @JvmStatic
    fun a(spec: W.q0_2, mask: Int): B_2 = B_2(fadeIn(spec as FiniteAnimationSpec<Float>))

    @JvmStatic
    fun b(spec: W.q0_2, mask: Int): C_2 = C_2(fadeOut(spec as FiniteAnimationSpec<Float>))
}
