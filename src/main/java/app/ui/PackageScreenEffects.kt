package app.ui

import androidx.compose.animation.core.tween
import androidx.compose.runtime.snapshotFlow
import app.offline.OfflinePackageStore
import app.telemetry.Telemetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The package the screen was opened for ([packageId], from the card's badge): once the list holds
 * it, the list scrolls to it and its card lights up and fades, once per opening ([handled]).
 */
class HighlightPackageEffect(
    private val packageId: String?,
    private val store: OfflinePackageStore,
    @Suppress("UNUSED_PARAMETER") context: android.content.Context,
    private val listState: d0.x,
    private val highlight: W.d_2,
    private val handled: u0.U_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : I4.e_2 {
    private val effect: suspend CoroutineScope.() -> Unit = {
        if (packageId != null && handled.value != true) {
            val state = store.stateFlow.first { it.listLoaded && (it.packages.any { pkg -> pkg.id == packageId } || it.hasLoadedOnce) }
            val index = state.packages.indexOfFirst { it.id == packageId }
            handled.value = true
            if (index >= 0) {
                listState.state.animateScrollToItem(index)
                highlight.animatable.snapTo(1f)
                delay(600)
                highlight.animatable.animateTo(0f, tween(900))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (effect as (Any?, Any?) -> Any?)(first, second)
}

/** Counts the screen's opening (kind 2: offline_pkg_page_enter). */
class ScreenKeyEffect(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : I4.e_2 {
    private val effect: suspend CoroutineScope.() -> Unit = { Telemetry.track("offline_pkg_page_enter", emptyMap<String, Any>()) }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (effect as (Any?, Any?) -> Any?)(first, second)
}

/** A scroll of the list closes the row swiped open. */
class ScrollStateEffect(private val listState: d0.x, private val revealed: u0.U_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : I4.e_2 {
    private val effect: suspend CoroutineScope.() -> Unit = {
        snapshotFlow { listState.state.isScrollInProgress }.collect { if (it) revealed.value = null }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (effect as (Any?, Any?) -> Any?)(first, second)
}
