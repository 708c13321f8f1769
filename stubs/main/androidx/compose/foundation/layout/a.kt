// Facade for the minified name of R8's merge of Compose's PaddingKt, as the decompiled code calls
// it (sizes in dp): k = padding(horizontal, vertical); l and n = the padding overloads with a
// mask of defaulted arguments; g = offset(x, y), h = offset with a mask (bit 1 leaves x at 0, bit 2 y).
package androidx.compose.foundation.layout

import G0.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a {
    /** b(modifier, ratio) = aspectRatio(ratio). */
    @JvmStatic
    fun b(modifier: Modifier, ratio: Float): q_2 = q_2.of(q_2.unwrap(modifier).aspectRatio(ratio))

    @JvmStatic
    fun k(modifier: Modifier, horizontal: Float, vertical: Float): q_2 =
        q_2.of(q_2.unwrap(modifier).padding(horizontal = horizontal.dp, vertical = vertical.dp))

    /** padding(horizontal, vertical); bit 1 of mask leaves horizontal at 0, bit 2 vertical. */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): q_2 =
        k(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    /** padding(start, top, end, bottom); bits 1, 2, 4 and 8 of mask leave those sides at 0. */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): q_2 =
        q_2.of(
            q_2.unwrap(modifier).padding(
                start = if (mask and 1 != 0) 0.dp else start.dp,
                top = if (mask and 2 != 0) 0.dp else top.dp,
                end = if (mask and 4 != 0) 0.dp else end.dp,
                bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
            )
        )

    @JvmStatic
    fun g(modifier: Modifier, x: Float, y: Float): q_2 = q_2.of(q_2.unwrap(modifier).offset(x.dp, y.dp))

    @JvmStatic
    fun h(modifier: Modifier, x: Float, y: Float, mask: Int): q_2 =
        g(modifier, if (mask and 1 != 0) 0f else x, if (mask and 2 != 0) 0f else y)
}
