// Facade for the minified name of Compose's LayoutModifierKt: b(modifier, measure) =
// layout(measure), measure a decompiled Function3 (scope, measurable, constraints).
package androidx.compose.ui.layout

import G0.q_2
import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(modifier: Modifier, measure: Any): q_2 {
        val block = measure as (Any?, Any?, Any?) -> Any?
        return q_2.of(q_2.unwrap(modifier).layout { measurable, constraints -> block(this, measurable, constraints) as MeasureResult })
    }
}
