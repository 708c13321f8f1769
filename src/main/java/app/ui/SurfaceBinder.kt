/*
 * Reads the PreviewView's surface provider and passes it, along with the lifecycle owner, to the
 * view model's bindCamera.
 */
package app.ui

import app.capture.CaptureViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.camera.view.PreviewView

class SurfaceBinder(
    private val binder: CaptureViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val preview: PreviewView,
) {
    suspend fun run() {
        val surfaceProvider = preview.surfaceProvider
        binder.bindCamera(lifecycleOwner, surfaceProvider)
    }
}
