// Facade for Compose's Color under the alias name the decompiled code gives it; colours are the
// packed values Color holds.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorCompanion {
    @JvmField
    val White: Long = Color.White.value.toLong()

    /** Color.copy with the given alpha. */
    @JvmStatic
    @JvmName("withAlpha")
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
}
