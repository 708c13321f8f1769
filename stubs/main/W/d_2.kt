// Facade for the minified name of Compose's Animatable (of a Float): d() = value.
package W

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class d_2(@JvmField val animatable: Animatable<Float, AnimationVector1D>) {
    fun d(): Any = animatable.value
}
