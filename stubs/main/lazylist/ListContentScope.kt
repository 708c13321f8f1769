// Facade for Compose's LazyListIntervalContent under the alias name the decompiled code gives a
// LazyColumn's receiver: intervals.addItem(count, item) is items(count, key, contentType,
// itemContent) on the served LazyListScope, each row's content (a composable lambda) handed its
// LazyItemScope as a d0.b_2.
package lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

class ListContentScope(scope: LazyListScope) {
    @JvmField val intervals = Intervals(scope)

    class Intervals(private val scope: LazyListScope) {
        @Suppress("UNCHECKED_CAST")
        fun addItem(count: Int, item: LazyListItem) {
            val content = item.content as ComposableLambda
            scope.items(count, item.key as ((Int) -> Any)?, item.type as (Int) -> Any?) { index ->
                content.invoke(d0.b_2(this), index, currentComposer, 0)
            }
        }
    }
}
