package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class SwipeHideAnimation(
    private val offsetAnim: Animatable<Float, AnimationVector1D>,
    private val swipeTarget: Boolean,
    private val actionWidthPx: Float,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
                // true moves the row to -actionWidthPx. false moves it back to 0.
                offsetAnim.animateTo(if (swipeTarget) -actionWidthPx else 0f)
    }
}
