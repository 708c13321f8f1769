package app.graphics

import androidx.compose.ui.graphics.Color

/** The colour of a "#RRGGBB" or "#AARRGGBB" text; an empty, null or unreadable one gives the default yellow. */
fun parseHexColor(hex: String?): Color {
    val digits = hex?.trim()?.removePrefix("#") ?: ""
    val value = digits.toLongOrNull(16)
    return when {
        value == null -> Color(0xFFFFCC33)
        digits.length == 6 -> Color(0xFF000000 or value)
        digits.length == 8 -> Color(value)
        else -> Color(0xFFFFCC33)
    }
}
