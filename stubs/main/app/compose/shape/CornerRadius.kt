// Facade for Compose's RoundedCornerShapeKt under the alias name the decompiled code gives it.
package app.compose.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerRadius {
    /** A circle (CircleShape). */
    @JvmField
    val circle: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape

    /** A shape with all four corners rounded by the radius in dp. */
    @JvmStatic
    fun of(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)

    /** of under the name JoinDialogKt gives it. */
    @JvmStatic
    fun rounded(radius: Float): RoundedCornerShape = of(radius)

    @JvmStatic
    fun circular(radius: Float): RoundedCornerShape = of(radius)
}
