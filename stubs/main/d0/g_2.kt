// Facade for the minified name of Compose's item() content lambda of the lazy list and grid:
// the item's content (a composable lambda of the item scope) whatever the index.
package d0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

class g_2(private val content: ComposableLambda, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        content.invoke(scope, composer as Composer, (changed as Int) and 14)
}
