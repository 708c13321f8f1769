/*
 * Animates the offset to -actionWidthPx, which shows the action area, when swipeTarget is true,
 * and back to 0 otherwise. Its receiver-style function type matches what coroutine launch expects.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class SwipeRevealAnimation(
    private val offsetAnim: Animatable<Float, AnimationVector1D>,
    private val swipeTarget: Boolean,
    private val actionWidthPx: Float,
) : suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
                offsetAnim.animateTo(if (swipeTarget) -actionWidthPx else 0f)
    }
}
