package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class JobStarter(
    private val input: u0.X_2,
    private val store: MutableState<Any?>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // Only double taps act here; GraphicsLayerLambda kind 1 receives the same input and store.
        scope.detectTapGestures(onDoubleTap = { GraphicsLayerLambda(input, u0.U_2.of(store), 1).invoke(M0.c_2.of(it.x, it.y)) })
    }
}
