// Facade for the minified name of Compose's RowMeasurePolicy: the runtime's by delegation.
package c0

import androidx.compose.ui.layout.MeasurePolicy

interface W_2 : c1.F_2 {
    private data class Of(val policy: MeasurePolicy) : W_2, MeasurePolicy by policy

    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): W_2 = policy as? W_2 ?: Of(policy)
    }
}
