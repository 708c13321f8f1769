/*
 * Pointer-input body that passes the pointer scope and a PanoramaStarter built from the input and
 * store to ComposeHelpers.runInFlowScope.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.joingroup.ComposeHelpers

class SessionStarter2(
    private val input: u0.X_2,
    private val store: MutableState<Any?>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        ComposeHelpers.runInFlowScope(scope, PanoramaStarter(input, store))
    }
}
