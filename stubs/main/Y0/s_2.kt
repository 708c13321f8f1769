// Facade for the minified name of Compose's PointerInputChange: a() = consume().
package Y0

import androidx.compose.ui.input.pointer.PointerInputChange

class s_2(@JvmField val change: PointerInputChange) {
    fun a() = change.consume()
}
