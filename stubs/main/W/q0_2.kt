// Facade for the minified name of Compose's TweenSpec: the runtime's spec by delegation, so it goes
// wherever an animation spec is expected.
package W

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.TweenSpec

class q0_2(val spec: TweenSpec<Any?>) : DurationBasedAnimationSpec<Any?> by spec
