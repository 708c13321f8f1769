// Facades for Compose's corner shapes under the alias names ComponentsKt gives them: CornerShape is
// a RoundedCornerShape (a Shape by delegation), CornerSize a percent CornerSize, CornerRadius.of a
// RoundedCornerShape of a radius in dp and CIRCLE the circle shape.
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class CornerSize(percent: Int) : androidx.compose.foundation.shape.CornerSize by androidx.compose.foundation.shape.CornerSize(percent)

class CornerShape(@JvmField val shape: Shape) : Shape by shape {
    constructor(topStart: CornerSize, topEnd: CornerSize, bottomEnd: CornerSize, bottomStart: CornerSize) :
        this(RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart))
}

object CornerRadius {
    @JvmField val CIRCLE = CornerShape(RoundedCornerShape(50))

    @JvmStatic
    fun of(radius: Float): CornerShape = CornerShape(RoundedCornerShape(radius.dp))

    /** of under the name SceneJumpScreen gives it. */
    @JvmStatic
    fun rounded(radius: Float): CornerShape = of(radius)
}
