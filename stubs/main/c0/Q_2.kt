// Facade for the minified name of Compose's PaddingValuesImpl: a start, b top, c end, d bottom, in dp.
package c0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class Q_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection) = (if (layoutDirection == LayoutDirection.Ltr) a else c).dp

    override fun calculateTopPadding() = b.dp

    override fun calculateRightPadding(layoutDirection: LayoutDirection) = (if (layoutDirection == LayoutDirection.Ltr) c else a).dp

    override fun calculateBottomPadding() = d.dp
}
