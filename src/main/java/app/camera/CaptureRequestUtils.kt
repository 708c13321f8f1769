package app.camera

fun maxOf(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)

fun minOf(value: Long, maximum: Long): Long = value.coerceAtMost(maximum)

fun clamp(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)

fun clampInt(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

fun coerceIn(value: Double, minimum: Double, maximum: Double): Double = value.coerceIn(minimum, maximum)

fun coerceAtLeast(value: Double, minimum: Double): Double = value.coerceAtLeast(minimum)

/** Spread in EV between the brightest and darkest exposed frames; 0 with fewer than two known. */
fun evSpan(values: List<Double?>): Double = values.filterNotNull().let { if (it.size < 2) 0.0 else it.max() - it.min() }

/** Frames come out washed out: bright on average, or with much of the image clipped. */
fun isWashedOut(meanLuma: Double, meanBright: Double): Boolean = meanLuma > 0.75 || meanBright > 0.15

/** The JSON reader's whitespace: space, tab, line feed and carriage return. */
fun Char.isBlankChar(): Boolean = this == ' ' || this == '\t' || this == '\n' || this == '\r'
