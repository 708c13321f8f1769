// Stand-in for CameraX's QuirkSettings under its minified name (B.r0_2), which the camera quirk
// loader R8 merged into ComposeHelpers builds: whether the default quirks are on, and the quirk
// classes forced on and off.
package B

class r0_2(
    @JvmField val isEnabledWhenDeviceHasQuirk: Boolean,
    @JvmField val forceEnabledQuirks: Set<Class<*>>,
    @JvmField val forceDisabledQuirks: Set<Class<*>>,
)
