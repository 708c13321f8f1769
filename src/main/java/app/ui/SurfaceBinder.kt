package app.ui

import app.capture.CaptureViewModel
import androidx.lifecycle.t_2
import P.k_2

class SurfaceBinder(
    private val binder: CaptureViewModel,
    private val lifecycleOwner: t_2,
    private val preview: k_2,
) {
    suspend fun run() {
        // The surface provider is read from preview on every run, then bound together with the
        // lifecycle owner.
        val surfaceProvider = preview.getSurfaceProvider()
        binder.bindCamera(lifecycleOwner, surfaceProvider)
    }
}
