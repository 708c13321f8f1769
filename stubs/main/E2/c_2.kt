// Facade for the minified name of Compose's Easing: the runtime's by delegation.
package E2

import androidx.compose.animation.core.Easing

interface c_2 : Easing {
    private data class Of(val easing: Easing) : c_2, Easing by easing

    companion object {
        @JvmStatic
        fun of(easing: Easing): c_2 = easing as? c_2 ?: Of(easing)
    }
}
