// Facade for the minified name of R8's merge of Compose's PaddingKt, as the decompiled code calls
// it (sizes in dp): e = fillMaxWidth(), o = height(IntrinsicSize.Min), k = padding(horizontal, vertical); l and n = the padding overloads with a
// mask of defaulted arguments; j = padding(all), m = padding(start, top, end, bottom), f = offset(block),
// a = PaddingValues(horizontal, top, bottom) with a mask; g = offset(x, y), h = offset with a mask (bit 1 leaves x at 0, bit 2 y).
package androidx.compose.foundation.layout

import G0.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a {
    /** b(modifier, ratio) = aspectRatio(ratio). */
    @JvmStatic
    fun b(modifier: Modifier, ratio: Float): q_2 = q_2.of(q_2.unwrap(modifier).aspectRatio(ratio))

    /** j(modifier, all) = padding(all). */
    @JvmStatic
    fun j(modifier: Modifier, all: Float): q_2 = q_2.of(q_2.unwrap(modifier).padding(all.dp))

    @JvmStatic
    fun e(modifier: Modifier): q_2 = q_2.of(q_2.unwrap(modifier).fillMaxWidth())

    @JvmStatic
    fun o(modifier: Modifier): q_2 = q_2.of(q_2.unwrap(modifier).height(IntrinsicSize.Min))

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

    @JvmStatic
    fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): q_2 =
        q_2.of(q_2.unwrap(modifier).padding(start.dp, top.dp, end.dp, bottom.dp))

    /** offset(block) on the empty modifier; block gives the IntOffset of a density. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(block: Any): q_2 = q_2.of(Modifier.offset { (block as (Any?) -> Any?)(this) as androidx.compose.ui.unit.IntOffset })

    /** PaddingValues(horizontal, top, horizontal, bottom); bit 2 of mask leaves top at 0. */
    @JvmStatic
    fun a(horizontal: Float, top: Float, bottom: Float, mask: Int): c0.Q_2 =
        c0.Q_2(horizontal, if (mask and 2 != 0) 0f else top, horizontal, bottom)
}
