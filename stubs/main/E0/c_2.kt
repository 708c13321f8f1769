// Facade for the minified name of an R8 group of Compose's animation lambdas: kinds 1 and 2 are
// slideInVertically's and slideOutVertically's offsets, the vertical offset that the given
// function makes of the content's height.
package E0

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class c_2(private val kind: Int, private val offsetY: I4.c_2) {
    fun offset(size: IntSize): IntOffset = IntOffset(0, offsetY.b(size.height) as Int)
}
