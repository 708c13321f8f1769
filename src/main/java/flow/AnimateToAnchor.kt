/*
 * Animates a drag state's offset toward the position the anchors give for the target, starting
 * from the current offset, and does nothing when that position is NaN.
 */
package flow

import animation.AnimationSpec
import animation.animate
import callbacks.SharedCallback
import kotlin.jvm.internal.Ref
import shared.DragState
import state.FloatHolder

class AnimateToAnchor(
    val state: DragState,
    val velocity: Float,
) : suspend (DragScope, Anchors, Any?) -> Unit {

    override suspend fun invoke(scope: DragScope, anchors: Anchors, target: Any?) {
        val targetOffset = anchors.positionOf(target)
        if (!targetOffset.isNaN()) {
            val lastValue = Ref.FloatRef()
            // A NaN offset means no position yet; start from 0 instead.
            val startOffset = if ((state.offsetState as FloatHolder).currentValue().isNaN()) {
                0f
            } else {
                (state.offsetState as FloatHolder).currentValue()
            }
            // The start offset is put into a FloatRef that SharedCallback receives by reference,
            // so the callback begins from the same value the animation starts at.
            lastValue.element = startOffset
            animate(
                startOffset,
                targetOffset,
                velocity,
                state.animationSpec as AnimationSpec,
                SharedCallback(scope, 9, lastValue)
            )
        }
    }
}
