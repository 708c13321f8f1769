// Facade for the minified name of Compose's default PagerState, as the decompiled code reads it:
// j() the current page, j.e() whether a scroll is in progress; state is the runtime's.
package g0

import androidx.compose.foundation.pager.PagerState

data class d_2(@JvmField val state: PagerState) {
    class ScrollInProgress(private val state: PagerState) {
        fun e(): Boolean = state.isScrollInProgress
    }

    @JvmField val j = ScrollInProgress(state)

    fun j(): Int = state.currentPage
}
