// Facade for Compose's Updater under the alias name the decompiled code gives it: sets a value on
// the node being composed, as Updater.set does.
package app.compose.runtime

import androidx.compose.runtime.Updater
import app.compose.node.ComposeNodeSetter

object Composables {
    @JvmStatic
    fun set(setter: ComposeNodeSetter, value: Any?, composer: androidx.compose.runtime.Composer) {
        Updater<Any>(composer).set(value, setter)
    }

    /** set under the name LabelContent's dialect gives it. */
    @JvmStatic
    fun setNodeProperty(setter: ComposeNodeSetter, value: Any?, composer: androidx.compose.runtime.Composer) {
        set(setter, value, composer)
    }
}
