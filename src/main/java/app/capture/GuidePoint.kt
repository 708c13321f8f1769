package app.capture

/** One guided shot of the plan: where to aim, and the plan row it belongs to. */
data class GuidePoint(val pitchDegrees: Float, val yawDegrees: Float, val rowIndex: Int)
