/*
 * Tracks device orientation from the game rotation vector sensor, or from the plain rotation
 * vector when that is missing. Each sensor event is remapped into a device matrix. From that
 * matrix it derives a smoothed angular speed, yaw, pitch, a quaternion and an azimuth. The
 * quaternion and its timestamp go into a ring buffer, and the newest values are published as a
 * RotationSample and a SensorCalibration. sampleAt reads the buffer under the same lock to
 * interpolate an orientation for any covered timestamp, and start and stop register and unregister
 * the listener.
 */
package panorama

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import buffer.FrameCounter
import shared.interpolateQuaternion
import kotlin.math.atan2
import kotlin.math.sqrt

class RotationTracker(context: Application): SensorEventListener {

    val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val sensor: Sensor? = sensorManager
        .getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)
        ?: sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    /**
     * True only when the game rotation vector sensor was found; false with the fallback sensor or
     * with no sensor.
     */
    val hasRotationVector = sensor?.type == Sensor.TYPE_GAME_ROTATION_VECTOR

    /**
     * Written on the sensor callback thread; initialized marks that previousMatrix and
     * lastTimestamp hold a first reading.
     */
    @Volatile var initialized = false
    @Volatile var lastTimestamp = 0L
    @Volatile var angularSpeed = 0f
    /**
     * Scratch arrays reused on every event: the raw matrix from the rotation vector, its remapped
     * form, and the remapped matrix from the last speed update.
     */
    val rotationMatrix = FloatArray(9)
    val deviceMatrix = FloatArray(9)
    val previousMatrix = FloatArray(9)
    /**
     * Every read and write of the timestamps, quaternions, head and size happens inside
     * synchronized(history).
     */
    val history = FrameCounter()

    @Volatile var latestSample: RotationSample? = null
    val latest get() = latestSample
    /** Where a capture starts from: the newest reading's yaw; null until the sensor has reported. */
    @JvmField @Volatile var calibration: SensorCalibration? = null

    fun start() {
        // Does nothing when neither sensor exists, so isAvailable tells callers whether updates
        // can ever arrive.
        sensor?.let { sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) }
    }

    fun stop() = sensorManager.unregisterListener(this)

    fun isAvailable() = sensor != null

    fun usesRotationVector() = hasRotationVector

    /**
     * Returns the quaternion for timestampNs, or null when the buffer is empty, the time precedes
     * the oldest entry, or it lies more than 40 ms past the newest.
     */
    fun sampleAt(timestampNs: Long): FloatArray? {
        synchronized(history) {
            val size = history.size
            if (size == 0) return null
            val oldest = (history.timestamps as LongArray)[history.physicalIndex(0)]
            val newestIndex = history.physicalIndex(history.size - 1)
            val newest = (history.timestamps as LongArray)[newestIndex]
            if (timestampNs < oldest) return null
            // Times at or after the newest entry are never extrapolated. With the newest at
            // 1,000,000,000 ns, a request at 1,030,000,000 gets a copy of the newest, and one at
            // 1,050,000,000 gets null.
            if (timestampNs >= newest) {
                return if (timestampNs - newest <= 40_000_000L) {
                    val quaternions = history.quaternions as FloatArray
                    quaternions.copyOfRange(newestIndex * 4, newestIndex * 4 + 4)
                } else {
                    null
                }
            }
            // Holds timestamps[lo] <= t < timestamps[hi] and ends with two adjacent entries; size
            // is at least 2 here, because one entry always meets the earlier checks.
            var lo = 0
            var hi = history.size - 1
            while (hi - lo > 1) {
                val mid = (lo + hi) ushr 1
                if ((history.timestamps as LongArray)[history.physicalIndex(mid)] <= timestampNs) lo = mid else hi = mid
            }
            val l = history.physicalIndex(lo)
            val r = history.physicalIndex(hi)
            val timestamps = history.timestamps as LongArray
            val span = (timestamps[r] - timestamps[l]).toDouble()
            // Fraction of the way from l to r. For example, entries at 100 and 120 with t = 105
            // give 0.25.
            val alpha = if (span <= 0.0) 0f else ((timestampNs - timestamps[l]) / span).toFloat()
            val quaternions = history.quaternions as FloatArray
            return interpolateQuaternion(quaternions, l * 4, quaternions, r * 4, alpha)
        }
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        val v = event.values ?: return
        // getRotationMatrixFromVector is given only events with at least four components.
        if (v.size < 4) return

        SensorManager.getRotationMatrixFromVector(rotationMatrix, v)
        val a = rotationMatrix
        // Row 0 is the raw first row with its last two entries negated, row 1 is the raw third row
        // with its first negated, and row 2 is the raw second row with its last two negated.
        deviceMatrix[0] = a[0]; deviceMatrix[1] = -a[1]; deviceMatrix[2] = -a[2]
        deviceMatrix[3] = -a[6]; deviceMatrix[4] = a[7]; deviceMatrix[5] = a[8]
        deviceMatrix[6] = a[3]; deviceMatrix[7] = -a[4]; deviceMatrix[8] = -a[5]

        val now = event.timestamp
        // The first event only records a baseline matrix and time and reports a speed of 0.
        val velocity = if (!initialized) {
            System.arraycopy(deviceMatrix, 0, previousMatrix, 0, 9)
            initialized = true; lastTimestamp = now; 0f
        } else {
            val dt = (now - lastTimestamp) / 1_000_000_000.0
            // Gaps of 0.1 ms or less reuse the previous speed and keep the old baseline, which
            // avoids dividing by a near-zero dt.
            if (dt <= 0.0001) {
                angularSpeed
            } else {
                // Summing element-wise products gives the trace of prev^T·cur, and acos((trace −
                // 1)/2) is the angle between the two orientations. The clamp keeps rounding from
                // producing NaN.
                var dot = 0.0
                for (i in 0 until 3) for (j in 0 until 3) {
                    dot += previousMatrix[j*3 + i].toDouble() * deviceMatrix[j*3 + i]
                }
                val radians = kotlin.math.acos(((dot - 1.0) * 0.5).coerceIn(-1.0, 1.0))
                val sample = (Math.toDegrees(radians) / dt).toFloat()
                // Exponential smoothing: a previous speed of 10 and a new sample of 50 give 22
                // deg/s.
                angularSpeed = angularSpeed * 0.7f + sample * 0.3f
                System.arraycopy(deviceMatrix, 0, previousMatrix, 0, 9)
                lastTimestamp = now
                angularSpeed
            }
        }

        val panYaw = Math.toDegrees(atan2(deviceMatrix[2].toDouble(), deviceMatrix[8].toDouble())).toFloat()
        // The clamp keeps asin defined when rounding pushes the entry past ±1.
        val pitch = Math.toDegrees(kotlin.math.asin((-deviceMatrix[5]).coerceIn(-1f, 1f).toDouble())).toFloat()

        val quaternion = quaternionFromMatrix(deviceMatrix)

        // Append to the ring buffer, overwriting the oldest entry once it is full.
        synchronized(history) {
            val size = history.size
            // Only strictly newer timestamps are appended; duplicates and out-of-order events are
            // dropped, which keeps the buffer sorted for sampleAt's binary search.
            if (size <= 0 || now > (history.timestamps as LongArray)[history.physicalIndex(size - 1)]) {
                val count = history.size
                val capacity = history.capacity
                // With capacity 4, head 2 and count 1, the write goes to slot 3. When full with
                // head 0, slot 0 is overwritten and head moves to 1.
                val index = if (count < capacity) {
                    val head = history.head
                    history.size = count + 1
                    (head + count) % capacity
                } else {
                    val head = history.head
                    history.head = (head + 1) % capacity
                    head
                }
                (history.timestamps as LongArray)[index] = now
                System.arraycopy(quaternion, 0, history.quaternions as FloatArray, index * 4, 4)
            }
        }
        // Copied so that the next event, which overwrites deviceMatrix in place, does not change
        // the published sample.
        val matrixCopy = deviceMatrix.copyOf()
        val compassAzimuth = azimuthOf(deviceMatrix)
        latestSample = RotationSample(matrixCopy, quaternion, panYaw, pitch, compassAzimuth, velocity, now)
        // Replaced on every event, so it always carries the newest yaw.
        calibration = SensorCalibration(panYaw)
    }

    // Converts a row-major 3x3 rotation matrix to a unit quaternion (x, y, z, w).
    private fun quaternionFromMatrix(matrix: FloatArray): FloatArray {
        // Each branch divides by an s built from the largest of the trace and the diagonal
        // entries, which keeps s away from zero. The identity matrix has trace 3, so s = 4 and q =
        // (0, 0, 0, 1).
        val m00 = matrix[0]
        val m01 = matrix[1]
        val m02 = matrix[2]
        val m10 = matrix[3]
        val m11 = matrix[4]
        val m12 = matrix[5]
        val m20 = matrix[6]
        val m21 = matrix[7]
        val m22 = matrix[8]
        val trace = m00 + m11 + m22
        val q = FloatArray(4)
        if (trace > 0f) {
            val s = sqrt(trace + 1f) * 2f
            q[0] = (m21 - m12) / s
            q[1] = (m02 - m20) / s
            q[2] = (m10 - m01) / s
            q[3] = s * 0.25f
        } else if (m00 > m11 && m00 > m22) {
            val s = sqrt(m00 + 1f - m11 - m22) * 2f
            q[0] = 0.25f * s
            q[1] = (m01 + m10) / s
            q[2] = (m02 + m20) / s
            q[3] = (m21 - m12) / s
        } else if (m11 > m22) {
            val s = sqrt(m11 + 1f - m00 - m22) * 2f
            q[0] = (m01 + m10) / s
            q[1] = 0.25f * s
            q[2] = (m12 + m21) / s
            q[3] = (m02 - m20) / s
        } else {
            val s = sqrt(m22 + 1f - m00 - m11) * 2f
            q[0] = (m02 + m20) / s
            q[1] = (m12 + m21) / s
            q[2] = 0.25f * s
            q[3] = (m10 - m01) / s
        }
        val x = q[0]
        val y = q[1]
        val z = q[2]
        val w = q[3]
        val norm = sqrt(w * w + (z * z + (y * y + x * x)))
        // A near-zero norm falls back to the identity quaternion instead of dividing by it.
        if (norm > 1e-6f) {
            for (i in 0 until 4) {
                q[i] /= norm
            }
        } else {
            q[0] = 0f
            q[1] = 0f
            q[2] = 0f
            q[3] = 1f
        }
        return q
    }

    // Angle in degrees of the world -Y axis projected perpendicular to the matrix's third column;
    // 0 when that projection vanishes.
    private fun azimuthOf(cameraToWorld: FloatArray): Float {
        val r00 = cameraToWorld[0]
        val r10 = cameraToWorld[3]
        val r20 = cameraToWorld[6]
        val r01 = cameraToWorld[1]
        val r11 = cameraToWorld[4]
        val r21 = cameraToWorld[7]
        val r02 = cameraToWorld[2]
        val r12 = cameraToWorld[5]
        val r22 = cameraToWorld[8]
        // This is the dot product of (0, −1, 0) with the third column, which reduces to −r12.
        val along = r22 * 0f + (r12 * -1f + r02 * 0f)
        val px = 0f - r02 * along
        val py = -1f - r12 * along
        val pz = 0f - r22 * along
        // The projection vanishes when the third column is parallel to the Y axis. For the
        // identity matrix, p = (0, −1, 0) and the result is atan2(0, 1) = 0°.
        return if (sqrt((pz * pz + (py * py + px * px)).toDouble()) < 0.0001) {
            0f
        } else {
            Math.toDegrees(
                atan2(
                    (r20 * pz + (r10 * py + r00 * px)).toDouble(),
                    (-(pz * r21 + (py * r11 + px * r01))).toDouble()
                )
            ).toFloat()
        }
    }

    /**
     * Accuracy changes are ignored, so readings are used whatever accuracy the sensor reports.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
