/*
 * Calls collectStates on the given scope with a SyncStatesBlock built from navigateRequest,
 * pendingCommit and overlayActive.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class SyncStatesJob(
    private val navigateRequest: u0.X_2,
    private val pendingCommit: MutableState<String?>,
    private val overlayActive: MutableState<Boolean>
) {
    suspend operator fun invoke(flowScope: PointerInputScope) {
        collectStates(
            flowScope,
            SyncStatesBlock(navigateRequest, pendingCommit, overlayActive)
        )
    }
}
