// Facade for the minified name of Compose's DraggableKt: a(modifier, state, orientation, enabled,
// interactionSource, startDragImmediately, onDragStopped, reverseDirection, mask) = draggable(...),
// onDragStopped a decompiled suspend block (scope, velocity); the field a is its defaults.
package Z

import G0.q_2
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

object U_2 {
    @JvmField val a: S_2 = S_2()

    /**
     * The mask is ignored here, so every argument passed is used even where a Kotlin
     * default-argument mask would default it, and onDragStarted always keeps draggable's default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        modifier: Modifier,
        state: Z_2,
        orientation: Orientation,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        startDragImmediately: Boolean,
        onDragStopped: Any,
        reverseDirection: Boolean,
        mask: Int,
    ): q_2 {
        val stopped = onDragStopped as (Any?, Any?, Any?) -> Any?
        return q_2.of(
            q_2.unwrap(modifier).draggable(
                state.state,
                orientation,
                enabled = enabled,
                interactionSource = interactionSource,
                startDragImmediately = startDragImmediately,
                onDragStopped = { velocity: Float -> suspendStop(stopped, this, velocity) },
                reverseDirection = reverseDirection,
            )
        )
    }

    private suspend fun suspendStop(stopped: (Any?, Any?, Any?) -> Any?, scope: CoroutineScope, velocity: Float) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { stopped(scope, velocity, it) }
    }
}
