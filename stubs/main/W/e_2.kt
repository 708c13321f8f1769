// Facade for the minified name of Compose's AnimatableKt: a(initialValue) = Animatable(initialValue).
package W

import androidx.compose.animation.core.Animatable

object e_2 {
    @JvmStatic
    fun a(initialValue: Float): d_2 = d_2(Animatable(initialValue))
}
