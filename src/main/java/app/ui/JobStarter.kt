package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

class JobStarter(
    private val input: u0.X_2,
    private val store: MutableState<Any?>
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // Only double taps act here; EffectRunner receives the same input and store, with 1 as its
        // third argument.
        scope.detectTapGestures(onDoubleTap = EffectRunner(input, store, 1))
    }
}
