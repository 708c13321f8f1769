/*
 * Picks one of two jobs by index. Index 0 passes StateInputs and a DragWithAnchors block to a.a
 * and returns Unit. Any other index runs a CaptureTask on the IO dispatcher and returns its
 * result. What first and second must hold depends on the index, and the casts throw when they hold
 * other types.
 */
package flow

import capture.CaptureRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import panorama.PanoramaController
import shared.DragState
import tasks.CaptureTask

class IndexedTask(
    val first: Any?,
    val second: Any?,
    val index: Int,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (index) {
            0 -> {
                val state = first as DragState
                val inputs = StateInputs(state, 0)
                @Suppress("UNCHECKED_CAST")
                val block = second as suspend (DragScope, Anchors) -> Unit
                androidx.compose.material3.internal.a.a(inputs, DragWithAnchors(block, state))
                return Unit
            }
            else -> {
                val request = second as CaptureRequest
                val controller = first as PanoramaController
                return withContext(Dispatchers.IO, CaptureTask(controller, request))
            }
        }
    }
}
