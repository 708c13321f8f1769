package app.ui

import app.offline.ViewMode
import app.offline.ViewModeFactory
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The carousel's auto-scroll effect, relaunched whenever its keys change: while auto-scroll is on,
 * the screen is resumed and no scroll is running, it turns to the next page every 3 s. The scroll
 * runs in the composition's [scope], so the relaunch that its own start causes doesn't cut it short.
 */
class CarouselAutoScroll(
    private val size: Int,
    private val autoScroll: Boolean,
    private val resumed: Boolean,
    private val scrolling: Boolean,
    private val pagerState: g0.d_2,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : I4.e_2 {
    private val effect: suspend CoroutineScope.() -> Unit = {
        if (autoScroll && resumed && !scrolling && ViewModeFactory.forSlideCount(size) == ViewMode.CAROUSEL) {
            while (true) {
                delay(3000)
                scope.launch { pagerState.state.animateScrollToPage(pagerState.state.currentPage + 1) }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (effect as (Any?, Any?) -> Any?)(first, second)
}
