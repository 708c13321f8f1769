package buffer

/** Ring buffer of orientation samples: a timestamp and a quaternion (4 floats) per slot. */
class FrameCounter {
    val capacity = 128
    var size = 0
    var head = 0
    val timestamps = LongArray(capacity)
    val quaternions = FloatArray(capacity * 4)

    fun physicalIndex(i: Int) = (head + i) % capacity
}
