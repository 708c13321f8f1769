// Facade for the minified name of Compose's PagerState, as the decompiled code reads it: k() its
// layout info (e = orientation, h = reverseLayout), o() its viewport size as a packed Size; the
// static g(state, page) is animateScrollToPage on the default PagerState's facade.
package g0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.util.packFloats

class F_2(@JvmField val state: PagerState) {
    class LayoutInfo(@JvmField val e: Orientation, @JvmField val h: Boolean)

    fun k(): LayoutInfo = LayoutInfo(state.layoutInfo.orientation, state.layoutInfo.reverseLayout)

    fun o(): Long = state.layoutInfo.viewportSize.let { packFloats(it.width.toFloat(), it.height.toFloat()) }

    companion object {
        /** animateScrollToPage(page) on the pager (R8's call with the default offset and spec). */
        @JvmStatic
        suspend fun g(pager: d_2, page: Int) = pager.state.animateScrollToPage(page)
    }
}
