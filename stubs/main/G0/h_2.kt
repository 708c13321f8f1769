// Facade for the minified name of Compose's Alignment.Vertical: the runtime's by delegation.
package G0

import androidx.compose.ui.Alignment

interface h_2 : Alignment.Vertical {
    private data class Of(val alignment: Alignment.Vertical) : h_2, Alignment.Vertical by alignment

    companion object {
        @JvmStatic
        fun of(alignment: Alignment.Vertical): h_2 = alignment as? h_2 ?: Of(alignment)
    }
}
