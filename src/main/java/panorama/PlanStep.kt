package panorama

/** One row of a capture plan: its pitch, how many shots go round it and the yaw between them. */
data class PlanStep(val pitch: Float, val shotCount: Int, val yawStep: Float)
