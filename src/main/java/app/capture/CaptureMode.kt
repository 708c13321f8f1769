package app.capture

/** How the panorama is shot: guided still shots (the default) or one continuous sweep per band. */
enum class CaptureMode(@JvmField val label: String, @JvmField val description: String) {
    SHOOT("引导拍摄", "对准每个引导点，对准后自动拍下。"),
    SWEEP("扫拍", "匀速转动一圈，按角度自动取帧。"),
    ;

    companion object {
        @JvmField val GUIDED = SHOOT
        @JvmField val DEFAULT = SHOOT
        @JvmField val DEFAULT_MODE = SHOOT
        @JvmField val IDLE = SHOOT
    }
}
