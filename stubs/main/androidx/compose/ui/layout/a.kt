// Facade for the minified name of Compose's LayoutModifierKt: b(modifier, measure) =
// layout(measure), measure a decompiled Function3 (scope, measurable, constraints); e(modifier,
// onSized) = onSizeChanged, the size handed on boxed as a units.LongValue (width high, height low).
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

    @JvmStatic
    fun e(modifier: Modifier, onSized: (Any?) -> Unit): q_2 =
        q_2.of(q_2.unwrap(modifier).onSizeChanged { onSized(units.LongValue((it.width.toLong() shl 32) or (it.height.toLong() and 0xFFFFFFFFL))) })
}
