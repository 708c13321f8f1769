package app.offline

/** A scene jump placed in a scene: its marker position, its target and its icon. */
data class SceneJumpItem(
    @JvmField val id: String,
    @JvmField val yaw: Double,
    @JvmField val pitch: Double,
    @JvmField val target: SceneJumpTarget,
    @JvmField val icon: NativeIconConfig,
)
