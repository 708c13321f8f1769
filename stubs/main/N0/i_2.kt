// Facade for the minified name of Compose's Path, as the decompiled draw lambdas build it: f =
// moveTo, e = lineTo, h = quadraticTo, c = close; N0.I_2.h() makes one.
package N0

import androidx.compose.ui.graphics.Path

open class i_2 {
    @JvmField val path = Path()

    fun f(x: Float, y: Float) = path.moveTo(x, y)

    fun e(x: Float, y: Float) = path.lineTo(x, y)

    fun h(x1: Float, y1: Float, x2: Float, y2: Float) = path.quadraticTo(x1, y1, x2, y2)

    fun c() = path.close()
}
