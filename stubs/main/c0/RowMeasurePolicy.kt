// Facade for Compose's RowMeasurePolicy under the alias name the decompiled code gives it: the
// runtime's by delegation.
package c0

import androidx.compose.ui.layout.MeasurePolicy

class RowMeasurePolicy(policy: MeasurePolicy) : MeasurePolicy by policy
