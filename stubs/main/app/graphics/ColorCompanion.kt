// Facade for Compose's Color under the alias name the decompiled code gives it; colours are the
// packed values Color holds.
package app.graphics

import androidx.compose.ui.graphics.Color

object ColorCompanion {
    @JvmField
    val White: Long = Color.White.value.toLong()

    /** The colour a panel's text and tiles are drawn in (with an alpha). */
    @JvmField
    val baseColor: Long = White

    /** The same under the name LabelContent gives it. */
    @JvmField
    val BASE_COLOR: Long = White

    /** The same under the name the project info form (ProfileEditor) gives it. */
    @JvmField
    val defaultColor: Long = White
    /** White and Black under the names JoinDialogKt gives them. */
    @JvmField
    val white: Long = White

    @JvmField
    val black: Long = Color.Black.value.toLong()

    /** withAlpha under the name JoinDialogKt gives it. */
    @JvmStatic
    @JvmName("copyAlpha")
    fun copyAlpha(alpha: Float, color: Color): Color = withAlpha(alpha, color)

    /** Color.copy with the given alpha. */
    @JvmStatic
    @JvmName("withAlpha")
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    /** withAlpha for a packed colour. */
    fun withAlpha(alpha: Float, color: Long): Color = Color(color.toULong()).copy(alpha = alpha)
}
