package app.camera

fun maxOf(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)

fun minOf(value: Long, maximum: Long): Long = value.coerceAtMost(maximum)

fun clamp(value: Long, minimum: Long, maximum: Long): Long = value.coerceIn(minimum, maximum)

fun clampInt(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

fun coerceIn(value: Double, minimum: Double, maximum: Double): Double = value.coerceIn(minimum, maximum)

/** The JSON reader's whitespace: space, tab, line feed and carriage return. */
fun Char.isBlankChar(): Boolean = this == ' ' || this == '\t' || this == '\n' || this == '\r'
