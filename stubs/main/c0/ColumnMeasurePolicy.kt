// Facade for Compose's ColumnMeasurePolicy under the alias name the decompiled code gives it: the
// runtime's by delegation.
package c0

import androidx.compose.ui.layout.MeasurePolicy

class ColumnMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy
