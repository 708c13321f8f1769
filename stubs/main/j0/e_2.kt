// Facade for the minified name of Compose's RoundedCornerShapeKt: a(radius) = RoundedCornerShape(radius.dp).
package j0

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    /** a = CircleShape. */
    @JvmField val a: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape

    /** c() = CircleShape, as HotspotEditorContent calls it. */
    @JvmStatic
    fun c(): RoundedCornerShape = androidx.compose.foundation.shape.CircleShape

    @JvmStatic
    fun a(radius: Float): RoundedCornerShape = RoundedCornerShape(radius.dp)
}
