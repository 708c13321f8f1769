package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.PointerInputScope
import app.joingroup.ComposeHelpers
import kotlin.coroutines.Continuation

/**
 * The pointer input of ComposeHelpers.slider: a touch on the track and each move of it set the
 * value at that point of the track (ComposeHelpers.notifyRoundedValue, between [min] and [max] over
 * the measured [width]).
 */
class SliderDragHandler(
    private val min: Float,
    private val max: Float,
    private val onValueChange: (Float) -> Unit,
    private val width: u0.U_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val block: suspend PointerInputScope.() -> Unit = {
        awaitEachGesture {
            val down = awaitFirstDown()
            ComposeHelpers.notifyRoundedValue(min, max, onValueChange, width, down.position.x)
            drag(down.id) { ComposeHelpers.notifyRoundedValue(min, max, onValueChange, width, it.position.x) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (block as (Any?, Any?) -> Any?)(scope, continuation)
}
