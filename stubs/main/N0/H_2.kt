// Facade for the minified name of Compose's RadialGradient, made as the decompiled draw lambdas make
// it: (colours, stops, centre packed, radius, tile mode 0 = Clamp); brush is the runtime's.
package N0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

class H_2(colors: List<s_2>, stops: List<Float>, center: Long, radius: Float, @Suppress("UNUSED_PARAMETER") tileMode: Int) {
    val brush: Brush = Brush.radialGradient(
        *stops.zip(colors) { stop, color -> stop to Color(color.a.toULong()) }.toTypedArray(),
        center = Offset(unpackFloat1(center), unpackFloat2(center)), radius = radius, tileMode = TileMode.Clamp)
}
