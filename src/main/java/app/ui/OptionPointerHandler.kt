package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A quick option's gestures: a press reports onPress, a tap onClick, a long press onLongPress
 * (when it has one); nothing while disabled. The callbacks are read from their latest states.
 */
class OptionPointerHandler(
    private val enabled: Boolean,
    private val hasLongPress: Boolean,
    private val onClick: u0.U_2,
    private val onLongPress: u0.U_2,
    private val onPress: u0.U_2,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : I4.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? {
        val scope = first as PointerInputScope
        val block: suspend () -> Unit = {
            if (enabled) {
                scope.detectTapGestures(
                    onPress = { (onPress.value as I4.a?)?.a() },
                    onLongPress = if (hasLongPress) { _ -> (onLongPress.value as I4.a?)?.a() } else null,
                    onTap = { (onClick.value as I4.a?)?.a() },
                )
            }
        }
        return block.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
