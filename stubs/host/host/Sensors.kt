// The host's orientation sensor: the device's game rotation vector sensor, registered with
// Robolectric's SensorManager, and the events a run sends to it (the phone turned to a yaw and pitch).
package host

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** Gives the device its game rotation vector sensor (before the app looks it up). */
fun addRotationSensor(context: Context) {
    val manager = context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    shadowOf(manager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GAME_ROTATION_VECTOR))
}

/**
 * Sends the rotation vector of a phone held upright whose back camera looks at [yawDegrees]
 * (clockwise from the world's y axis) and [pitchDegrees] above the horizon, with no roll.
 */
fun sendRotation(context: Context, yawDegrees: Float, pitchDegrees: Float) {
    val manager = context.applicationContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    val yaw = Math.toRadians(yawDegrees.toDouble())
    val pitch = Math.toRadians(pitchDegrees.toDouble())
    // The camera looks along the device's -z axis; the device's y axis is the screen's up.
    val z = doubleArrayOf(-sin(yaw) * cos(pitch), -cos(yaw) * cos(pitch), -sin(pitch))
    val y = doubleArrayOf(-sin(yaw) * sin(pitch), -cos(yaw) * sin(pitch), cos(pitch))
    val x = doubleArrayOf(y[1] * z[2] - y[2] * z[1], y[2] * z[0] - y[0] * z[2], y[0] * z[1] - y[1] * z[0])
    // Device-to-world matrix (columns x, y, z) as a unit quaternion.
    val m00 = x[0]; val m01 = y[0]; val m02 = z[0]
    val m10 = x[1]; val m11 = y[1]; val m12 = z[1]
    val m20 = x[2]; val m21 = y[2]; val m22 = z[2]
    val trace = m00 + m11 + m22
    val q = when {
        trace > 0 -> (sqrt(trace + 1) * 2).let { s -> doubleArrayOf((m21 - m12) / s, (m02 - m20) / s, (m10 - m01) / s, s / 4) }
        m00 > m11 && m00 > m22 -> (sqrt(1 + m00 - m11 - m22) * 2).let { s -> doubleArrayOf(s / 4, (m01 + m10) / s, (m02 + m20) / s, (m21 - m12) / s) }
        m11 > m22 -> (sqrt(1 + m11 - m00 - m22) * 2).let { s -> doubleArrayOf((m01 + m10) / s, s / 4, (m12 + m21) / s, (m02 - m20) / s) }
        else -> (sqrt(1 + m22 - m00 - m11) * 2).let { s -> doubleArrayOf((m02 + m20) / s, (m12 + m21) / s, s / 4, (m10 - m01) / s) }
    }
    val sign = if (q[3] < 0) -1.0 else 1.0
    val values = FloatArray(4) { (q[it] * sign).toFloat() }
    val sensor = manager.getDefaultSensor(Sensor.TYPE_GAME_ROTATION_VECTOR)!!
    shadowOf(manager).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(System.nanoTime()).build(),
    )
}
