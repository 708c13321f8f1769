// Facade for the minified name of Compose's PointerInputScope, as the decompiled code reads its
// density: a() = density.
package Y0

import androidx.compose.ui.input.pointer.PointerInputScope

class D_2(@JvmField val scope: PointerInputScope) {
    fun a(): Float = scope.density
}
