package app.ui

import app.offline.ViewMode
import app.offline.ViewModeFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The carousel's auto-scroll effect, relaunched whenever its keys change: while auto-scroll is on
 * and the screen is resumed, it turns to the next page every 3 s. [scrolling] is a key only: each
 * start and end of a scroll starts the 3 s over, and a turn while a finger holds the pager is
 * refused by the pager (the finger's scroll has the higher priority), so a relaunch missed at a
 * scroll's end doesn't stop the turns. The scroll runs in the composition's [scope], so the
 * relaunch that its own start causes doesn't cut it short.
 */
class CarouselAutoScroll(
    private val size: Int,
    private val autoScroll: Boolean,
    private val resumed: Boolean,
    @Suppress("UNUSED_PARAMETER") scrolling: Boolean,
    private val pagerState: g0.d_2,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : I4.e_2 {
    private val effect: suspend CoroutineScope.() -> Unit = {
        if (autoScroll && resumed && ViewModeFactory.forSlideCount(size) == ViewMode.CAROUSEL) {
            while (true) {
                delay(3000)
                scope.launch { pagerState.state.animateScrollToPage(pagerState.state.currentPage + 1) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (effect as (Any?, Any?) -> Any?)(first, second)
}
