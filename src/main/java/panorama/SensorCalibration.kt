package panorama

/** The orientation a capture starts from: its yaw, in degrees. */
class SensorCalibration(@JvmField val angle: Float)
