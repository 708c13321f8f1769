// Stand-in for foundation's Android context-menu gesture detector (Android-only) under its
// minified name: a press of the secondary button opens the menu of state where it happened.
package Y

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.util.packFloats
import kotlin.coroutines.Continuation

class e_2(private val state: o_2, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitEachGesture {
            val event = awaitPointerEvent()
            if (event.buttons.isSecondaryPressed) {
                val change = event.changes.first()
                change.consume()
                state.a.value = m_2(packFloats(change.position.x, change.position.y))
            }
        }
    }
}
