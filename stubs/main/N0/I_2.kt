// Facade for the minified name of R8's merge of Compose's ColorKt and RectangleShapeKt:
// d(red, green, blue, alpha, mask) = Color(red, green, blue, alpha) with the masked arguments
// defaulted (8: alpha 1, 16: sRGB), c(argb) = Color(argb), a_3 = RectangleShape, h() = Path().
package N0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object I_2 {
    @JvmField val a_3: Shape = RectangleShape

    @JvmStatic
    fun d(red: Float, green: Float, blue: Float, alpha: Float, mask: Int): Long =
        Color(red, green, blue, if (mask and 8 != 0) 1f else alpha).value.toLong()

    @JvmStatic
    fun c(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun h(): i_2 = i_2()

    /** w() = Color.White, v() = Color.Black, as HotspotEditorContent reads them. */
    @JvmStatic
    fun w(): Long = Color.White.value.toLong()

    @JvmStatic
    fun v(): Long = Color.Black.value.toLong()
}
