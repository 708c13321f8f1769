/*
 * Runs the camera-to-preview binding as a coroutine: each h call builds a new SurfaceBinder from
 * the stored view model, lifecycle owner and preview, and runs it on the continuation passed as
 * h's second argument.
 */
package app.ui

import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import app.capture.CaptureViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The camera screen's LaunchedEffect(mode): binds the camera to the preview through SurfaceBinder. */
class BindCameraEffect(
    private val viewModel: CaptureViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val preview: PreviewView,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : I4.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? {
        val block: suspend () -> Unit = { SurfaceBinder(viewModel, lifecycleOwner, preview).run() }
        // Starts the block without dispatcher interception; h's first argument is not read.
        return block.startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }
}
