// Facade for the minified name of Compose's SemanticsPropertyKey, as the decompiled Java code sets
// a delegated semantics property through it: a(receiver, value) is receiver[key] = value.
package l1

import androidx.compose.ui.semantics.SemanticsPropertyKey

class u_2<T>(private val key: SemanticsPropertyKey<T>) {
    fun a(receiver: j_2, value: T) {
        receiver[key] = value
    }
}
