// Facade for the minified name of Compose's InfiniteTransition.TransitionAnimationState: y = the
// state its value is read from; a State itself (u0.N0_2), as the draw lambdas hold it.
package W

import androidx.compose.runtime.State

class H_2(@JvmField val y: State<Float>) : u0.N0_2 {
    override val value: Any get() = y.value
}
