/*
 * Calls StateCollector's run inside awaitPointerEventScope on the given pointer input scope.
 */
package app.ui

import androidx.compose.ui.input.pointer.PointerInputScope

class StartSessionJob {
    suspend fun run(flowScope: PointerInputScope) {
        flowScope.awaitPointerEventScope { with(StateCollector(this)) { run() } }
    }
}
