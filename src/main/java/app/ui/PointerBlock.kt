package app.ui

import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * The in-app web page's pointer block (kind 2): the page's box takes every pointer event, so none
 * reaches the screen under it.
 */
class PointerBlock(@JvmField val kind: Int, @JvmField val state: Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            while (true) {
                awaitPointerEvent()
            }
        }
    }
}
