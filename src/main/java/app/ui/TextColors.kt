package app.ui

import androidx.compose.ui.graphics.Color

/** Text colours, as the packed values Color holds. */
object TextColors {
    /** A secondary line under the main text, such as a note in a dialog. */
    @JvmField
    val hint: Long = Color.White.copy(alpha = 0.45f).value.toLong()
}
