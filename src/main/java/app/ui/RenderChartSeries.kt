/*
 * Maps drags on a chart to selection updates in a Scene. The pointer position is kept in the
 * caller's array at indices 0 and 1: it is set on start, moved by each delta, and zeroed on end or
 * cancel.
 */
package app.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.offline.Scene

internal suspend fun PointerInputScope.trackChartDrag(
    dragPoint: FloatArray,
    scene: Scene,
    samples: MutableState<IntArray?>,
    labels: MutableState<Map<Int, String>>,
) {
    detectDragGestures(
        onDragStart = { offset ->
            dragPoint[0] = offset.x
            dragPoint[1] = offset.y
        },
        onDragEnd = { dragPoint.fill(0f) },
        onDragCancel = { dragPoint.fill(0f) },
        onDrag = { change, dragAmount ->
            change.consume()
            dragPoint[0] += dragAmount.x
            dragPoint[1] += dragAmount.y
            scene.updateSelection(dragPoint, size, samples, labels)
        },
    )
}
