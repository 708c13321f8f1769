/*
 * Pointer-input body that runs TrackProgressCollector on each gesture in turn; the collector is
 * built once per invocation and reused for every gesture.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class ProgressRunner(
    private val startScale: Float,
    private val endScale: Float,
    private val input: (Float) -> Unit,
    private val state: u0.U_2
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        val collector = TrackProgressCollector(startScale, endScale, input, state)
        scope.awaitEachGesture { with(collector) { collectGesture() } }
    }
}
