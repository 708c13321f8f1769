// Stand-in for CameraX's CameraSelector (not served here), as far as the capture view model names
// it: the type of the lens choice handed to bindCamera. The camera itself comes with the capture
// screens.
package androidx.camera.core

class CameraSelector
