package app.offline

/** A scene jump placed in a scene: its marker position, its target and its icon. */
data class SceneJumpItem(
    @JvmField val id: String,
    @JvmField val yaw: Double,
    @JvmField val pitch: Double,
    @JvmField val target: SceneJumpTarget,
    @JvmField val icon: NativeIconConfig,
) {
    companion object {
        /** The jump with a new target and icon; its id and marker position stay. */
        @JvmStatic
        fun update(item: SceneJumpItem, target: SceneJumpTarget, icon: NativeIconConfig) = item.copy(target = target, icon = icon)
    }
}
