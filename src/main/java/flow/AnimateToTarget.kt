/*
 * Records the new target on the drag state first, then hands StateInputs and an AnimateWithAnchors
 * block for that state to a.a.
 */
package flow

import shared.DragState

class AnimateToTarget(
    val state: DragState,
    val target: Any?,
    val block: AnimateToAnchor,
) : suspend () -> Unit {

    override suspend fun invoke() {
        state.updateTarget(target)
        val inputs = StateInputs(state, 1)
        androidx.compose.material3.internal.a.a(inputs, AnimateWithAnchors(block, state))
    }
}
