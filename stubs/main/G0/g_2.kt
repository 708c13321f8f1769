// Facade for the minified name of Compose's Alignment.Horizontal: the runtime's by delegation.
package G0

import androidx.compose.ui.Alignment

interface g_2 : Alignment.Horizontal {
    private data class Of(val alignment: Alignment.Horizontal) : g_2, Alignment.Horizontal by alignment

    companion object {
        @JvmStatic
        fun of(alignment: Alignment.Horizontal): g_2 = alignment as? g_2 ?: Of(alignment)
    }
}
