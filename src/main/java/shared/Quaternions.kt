package shared

import kotlin.math.sqrt

/** Normalized linear interpolation from quaternion a to b (x, y, z, w), taking the shorter way. */
fun interpolateQuaternion(a: FloatArray, offsetA: Int, b: FloatArray, offsetB: Int, t: Float): FloatArray {
    var dot = 0f
    for (i in 0 until 4) dot += a[offsetA + i] * b[offsetB + i]
    val sign = if (dot < 0f) -1f else 1f
    val q = FloatArray(4) { a[offsetA + it] * (1f - t) + b[offsetB + it] * t * sign }
    val norm = sqrt(q.sumOf { (it * it).toDouble() }).toFloat()
    return if (norm > 1e-6f) FloatArray(4) { q[it] / norm } else a.copyOfRange(offsetA, offsetA + 4)
}
