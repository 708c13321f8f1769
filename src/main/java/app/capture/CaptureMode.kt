package app.capture

/** How the panorama is shot: guided still shots (the default) or one continuous sweep per band. */
enum class CaptureMode {
    SHOOT,
    SWEEP,
    ;

    companion object {
        @JvmField val GUIDED = SHOOT
        @JvmField val DEFAULT = SHOOT
    }
}
