// Stand-in for CameraX's Quirk marker interface (a device quirk class), which the camera quirk
// loader R8 merged into ComposeHelpers checks the configured class names against.
package androidx.camera.core.impl

interface Quirk
