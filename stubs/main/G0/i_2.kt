// Facade for the minified name of Compose's Alignment (BiasAlignment): the runtime's by delegation.
package G0

import androidx.compose.ui.Alignment

interface i_2 : Alignment {
    private data class Of(val alignment: Alignment) : i_2, Alignment by alignment

    companion object {
        @JvmStatic
        fun of(alignment: Alignment): i_2 = alignment as? i_2 ?: Of(alignment)
    }
}
