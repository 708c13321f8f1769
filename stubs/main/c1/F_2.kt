// Facade for the minified name of Compose's MeasurePolicy: the runtime's by delegation.
package c1

import androidx.compose.ui.layout.MeasurePolicy

interface F_2 : MeasurePolicy {
    private data class Of(val policy: MeasurePolicy) : F_2, MeasurePolicy by policy

    companion object {
        @JvmStatic
        fun of(policy: MeasurePolicy): F_2 = policy as? F_2 ?: Of(policy)
    }
}
