/*
 * Unpacks a pair of anchors and target, then runs the anchor animation with the drag state's
 * scope; the casts throw if either holds another type.
 */
package flow

import shared.DragState

class AnimateWithAnchors(
    val block: AnimateToAnchor,
    val state: DragState,
) : suspend (Pair<Any?, Any?>) -> Unit {

    override suspend fun invoke(anchorsAndTarget: Pair<Any?, Any?>) {
        val anchors = anchorsAndTarget.first as Anchors
        val scope = state.dragScope as DragScope
        block(scope, anchors, anchorsAndTarget.second)
    }
}
