/*
 * Animates the offset's animatable to -actionWidthPx when swipeTarget is true, or back to 0
 * otherwise. The completion argument is accepted but never stored.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class SwipeHideAnimation(
    private val offsetAnim: W.d_2,
    private val swipeTarget: Boolean,
    private val actionWidthPx: Float,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
                offsetAnim.animatable.animateTo(if (swipeTarget) -actionWidthPx else 0f)
    }
}
