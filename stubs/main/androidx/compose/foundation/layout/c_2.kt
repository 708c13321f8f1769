// Facade for the minified name of Compose's SizeKt: j(modifier, size) = size(size.dp), c = fillMaxSize(),
// b = fillMaxWidth(), m = width, e = height, g = heightIn(min, max) with a mask (2: no max), n = widthIn (bit 1 of mask leaves the minimum unspecified),
// p = wrapContentSize(align, unbounded).
package androidx.compose.foundation.layout

import G0.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun j(modifier: Modifier, size: Float): q_2 = q_2.of(q_2.unwrap(modifier).size(size.dp))

    @JvmField val b: q_2 = q_2.of(Modifier.fillMaxWidth())

    /** k(modifier, width, height) = size(width.dp, height.dp). */
    @JvmStatic
    fun k(modifier: Modifier, width: Float, height: Float): q_2 = q_2.of(q_2.unwrap(modifier).size(width.dp, height.dp))

    /** c(modifier, fraction) = fillMaxWidth(fraction). */
    @JvmField val c: q_2 = q_2.of(Modifier.fillMaxSize())

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): q_2 = q_2.of(q_2.unwrap(modifier).fillMaxWidth(fraction))

    /** b(modifier) = fillMaxSize(), d(modifier) = fillMaxWidth(), as HotspotEditorContent calls them. */
    @JvmStatic
    fun b(modifier: Modifier): q_2 = q_2.of(q_2.unwrap(modifier).fillMaxSize())

    @JvmStatic
    fun d(modifier: Modifier): q_2 = q_2.of(q_2.unwrap(modifier).fillMaxWidth())

    @JvmStatic
    fun e(modifier: Modifier, height: Float): q_2 = q_2.of(q_2.unwrap(modifier).height(height.dp))

    @JvmStatic
    fun m(modifier: Modifier, width: Float): q_2 = q_2.of(q_2.unwrap(modifier).width(width.dp))

    @JvmStatic
    fun n(modifier: Modifier, min: Float, max: Float, mask: Int): q_2 =
        q_2.of(q_2.unwrap(modifier).widthIn(if (mask and 1 != 0) Dp.Unspecified else min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp))

    @JvmStatic
fun g(modifier: Modifier, min: Float, max: Float, mask: Int): q_2 =
        q_2.of(q_2.unwrap(modifier).heightIn(min.dp, if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp))

    @JvmStatic
    fun p(modifier: Modifier, align: androidx.compose.ui.Alignment, unbounded: Boolean): q_2 =
        q_2.of(q_2.unwrap(modifier).wrapContentSize(align, unbounded))
}
