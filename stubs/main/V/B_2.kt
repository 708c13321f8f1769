// Facade for the minified name of Compose's EnterTransition: the runtime's transition; a(other) is
// plus(other).
package V

import androidx.compose.animation.EnterTransition

class B_2(@JvmField val transition: EnterTransition) {
    constructor(data: K_2) : this(data.enter())

    fun a(other: B_2): B_2 = B_2(transition + other.transition)
}
