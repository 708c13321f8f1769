// Stand-in for CameraX's CameraSelector (not served here), called members only: the stand-in device
// has one camera, the back one.
package androidx.camera.core

class CameraSelector {
    companion object {
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector()
    }
}
