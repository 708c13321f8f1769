package panorama

/** One orientation reading: camera-to-world matrix and quaternion (x, y, z, w), angles in degrees. */
class RotationSample(
    val rotationMatrix: FloatArray,
    val quaternion: FloatArray,
    val yawDegrees: Float,
    val pitchDegrees: Float,
    val rollDegrees: Float,
    val angularSpeed: Float,
    val timestampNanoseconds: Long,
)
