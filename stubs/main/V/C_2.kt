// Facade for the minified name of Compose's ExitTransition: the runtime's transition; a(other) is
// plus(other).
package V

import androidx.compose.animation.ExitTransition

class C_2(@JvmField val transition: ExitTransition) {
    constructor(data: K_2) : this(data.exit())

    fun a(other: C_2): C_2 = C_2(transition + other.transition)
}
