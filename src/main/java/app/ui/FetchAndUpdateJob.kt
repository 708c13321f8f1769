/*
 * Runs detectGestures in the given pointer input scope, using a FetchAndUpdateBlock built from
 * status, onCancel and onRetry.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class FetchAndUpdateJob(
    private val status: u0.X_2,
    private val onCancel: MutableState<Boolean>,
    private val onRetry: MutableState<String?>
) {
    suspend fun run(replyScope: PointerInputScope) {
        detectGestures(
            replyScope,
            FetchAndUpdateBlock(status, onCancel, onRetry)
        )
    }
}
