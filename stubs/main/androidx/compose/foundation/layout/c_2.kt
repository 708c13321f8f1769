// Facade for the minified name of Compose's SizeKt: j(modifier, size) = size(size.dp), c = fillMaxSize(),
// b = fillMaxWidth().
package androidx.compose.foundation.layout

import G0.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    @JvmStatic
    fun j(modifier: Modifier, size: Float): q_2 = q_2.of(q_2.unwrap(modifier).size(size.dp))

    @JvmField val b: q_2 = q_2.of(Modifier.fillMaxWidth())

    /** c(modifier, fraction) = fillMaxWidth(fraction). */
    @JvmField val c: q_2 = q_2.of(Modifier.fillMaxSize())

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): q_2 = q_2.of(q_2.unwrap(modifier).fillMaxWidth(fraction))
}
