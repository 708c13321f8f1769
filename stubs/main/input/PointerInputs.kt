// Facade for Compose's pointerInput under the alias name the decompiled code gives it: the block is
// the suspend lambda (PointerInputScope) -> Unit, as a Function2 with its continuation.
package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object PointerInputs {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun pointerInput(modifier: Modifier, key: Any?, block: Any): Modifier =
        G0.q_2.unwrap(modifier).pointerInput(key, block as suspend PointerInputScope.() -> Unit)
}
