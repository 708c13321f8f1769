// Stand-in for foundation's Android context-menu popup position provider (Android-only) under its
// minified name: the popup opens at offset (a packed IntOffset) from the anchor's top left, moved
// back inside the window where it would leave it.
package Y

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.util.unpackInt1
import androidx.compose.ui.util.unpackInt2
import androidx.compose.ui.window.PopupPositionProvider

class h_2(private val offset: Long) : PopupPositionProvider {
    override fun calculatePosition(anchorBounds: IntRect, windowSize: IntSize, layoutDirection: LayoutDirection, popupContentSize: IntSize): IntOffset {
        val x = anchorBounds.left + unpackInt1(offset)
        val y = anchorBounds.top + unpackInt2(offset)
        return IntOffset(
            x.coerceAtMost(windowSize.width - popupContentSize.width).coerceAtLeast(0),
            y.coerceAtMost(windowSize.height - popupContentSize.height).coerceAtLeast(0),
        )
    }
}
