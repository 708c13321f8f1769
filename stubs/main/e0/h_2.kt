// Facade for the minified name of Compose's LazyGridIntervalContent, the receiver of a
// LazyVerticalGrid's content: z.d(count, interval) is items(count, key, span, contentType,
// itemContent) on the served LazyGridScope, each cell's content (a composable lambda) handed its
// LazyGridItemScope as a j_2; A is hasCustomSpans (kept as the code sets it; the served scope
// works it out itself).
package e0

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

class h_2(scope: LazyGridScope) {
    @JvmField val z = Intervals(scope)
    @JvmField var A = false

    class Intervals(private val scope: LazyGridScope) {
        @Suppress("UNCHECKED_CAST")
        fun d(count: Int, interval: f_2) {
            val key = interval.key as ((Int) -> Any)?
            val span = interval.span as (Any?, Any?) -> Any?
            val contentType = interval.type as (Int) -> Any?
            val content = interval.item as ComposableLambda
            scope.items(count, key, { index ->
                u_2.b = maxLineSpan
                GridItemSpan((span(u_2, index) as b_2).a)
            }, contentType) { index -> content.invoke(j_2(this), index, currentComposer, 0) }
        }
    }
}
