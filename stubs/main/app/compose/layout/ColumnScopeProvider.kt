// Facade for a Column's MeasurePolicy under the alias name the decompiled code gives it: hands every
// member on to the policy it holds.
package app.compose.layout

import androidx.compose.ui.layout.MeasurePolicy

class ColumnScopeProvider(@JvmField val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = other is ColumnScopeProvider && other.policy == policy

    override fun hashCode(): Int = policy.hashCode()
}
