// Facade for Compose's LazyListScope under the alias name the decompiled code gives its receiver
// (LazyListIntervalContent): intervals.add(count, interval) is items(count, key, contentType,
// itemContent), each row's content (a composable lambda) handed its LazyItemScope as a d0.b_2.
package app.lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

class ListContent(scope: LazyListScope) {
    @JvmField val intervals = Intervals(scope)

    class Intervals(private val scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        fun add(count: Int, interval: ListInterval) {
            val key = interval.key as ((Int) -> Any)?
            val contentType = interval.type as (Int) -> Any?
            val content = interval.item as ComposableLambda
            scope.items(count, key, contentType) { index -> content.invoke(d0.b_2(this), index, currentComposer, 0) }
        }
    }
}
