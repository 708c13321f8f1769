// Facade for the minified name of R8's merge of Compose's animation-core statics, as the
// decompiled code calls them: r = tween, a = Animatable(Float), p = rememberInfiniteTransition,
// g = InfiniteTransition.animateFloat, o = infiniteRepeatable. Enum arguments come as R8 unboxed
// them (ordinal + 1, 0 for the default); mask bits mark defaulted arguments.
package W

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

object e_2 {
    /** tween(duration, delay, easing); bit 2 of mask leaves the delay at 0, bit 4 the easing at FastOutSlowIn. */
    @JvmStatic
    fun r(duration: Int, delay: Int, easing: E2.c_2?, mask: Int): q0_2 =
        q0_2(tween(duration, if (mask and 2 != 0) 0 else delay, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing))

    @JvmStatic
    fun a(initial: Float): d_2 = d_2(Animatable(initial))

    @JvmStatic
    @Composable
    fun p(label: String): InfiniteTransition = rememberInfiniteTransition(label)

    /** p in the decompiled Kotlin's dialect, which hands the composer itself (bgmSpinner). */
    @JvmStatic
    @JvmName("pWith")
    @Suppress("UNCHECKED_CAST")
    fun p(label: String, composer: androidx.compose.runtime.Composer, changed: Int): InfiniteTransition {
        val block: @Composable () -> InfiniteTransition = { p(label) }
        return (block as (androidx.compose.runtime.Composer, Int) -> InfiniteTransition)(composer, changed)
    }

    /** g in the same dialect; mask's bit 16 leaves the label at its default. */
    @JvmStatic
    @JvmName("gWith")
    @Suppress("UNCHECKED_CAST")
    fun g(transition: InfiniteTransition, initial: Float, target: Float, spec: InfiniteRepeatableSpec<*>, label: String, composer: androidx.compose.runtime.Composer, changed: Int, mask: Int): H_2 {
        val block: @Composable () -> H_2 = { g(transition, initial, target, spec, if (mask and 16 != 0) "FloatAnimation" else label) }
        return (block as (androidx.compose.runtime.Composer, Int) -> H_2)(composer, changed)
    }

    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun g(transition: InfiniteTransition, initial: Float, target: Float, spec: InfiniteRepeatableSpec<*>, label: String = "FloatAnimation"): H_2 =
        H_2(transition.animateFloat(initial, target, spec as InfiniteRepeatableSpec<Float>, label))

    /** infiniteRepeatable(animation, repeatMode); repeatMode 2 is Reverse, else Restart. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun o(animation: DurationBasedAnimationSpec<*>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<Any?> =
        infiniteRepeatable(animation as DurationBasedAnimationSpec<Any?>, if (mask and 2 == 0 && repeatMode == 2) RepeatMode.Reverse else RepeatMode.Restart)
}
