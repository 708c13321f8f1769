// Facade for the minified name of Compose's SemanticsPropertyReceiver: the runtime's by
// delegation; c(key, value) is set(key, value).
package l1

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class j_2(receiver: SemanticsPropertyReceiver) : SemanticsPropertyReceiver by receiver {
    fun <T> c(key: SemanticsPropertyKey<T>, value: T) = set(key, value)
}
