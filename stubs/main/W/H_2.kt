// Facade for the minified name of Compose's InfiniteTransition.TransitionAnimationState: y = the
// state its value is read from.
package W

import androidx.compose.runtime.State

class H_2(@JvmField val y: State<Float>)
