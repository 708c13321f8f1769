/*
 * Runs the drag block with the given anchors and the drag state's scope; the cast throws if that
 * scope is no DragScope.
 */
package flow

import shared.DragState

class DragWithAnchors(
    val block: suspend (DragScope, Anchors) -> Unit,
    val state: DragState,
) : suspend (Anchors) -> Unit {

    override suspend fun invoke(anchors: Anchors) {
        val scope = state.dragScope as DragScope
        block(scope, anchors)
    }
}
