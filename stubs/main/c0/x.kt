// Facade for the minified name of Compose's ColumnMeasurePolicy: the runtime's by delegation.
package c0

import androidx.compose.ui.layout.MeasurePolicy

interface x : c1.F_2 {
    private data class Of(val policy: MeasurePolicy) : x, MeasurePolicy by policy

    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): x = policy as? x ?: Of(policy)
    }
}
