/*
 * Applies one drag step to an offset animation by snapping it, without animating, to the current
 * offset plus the drag amount.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class DragOffsetAnimation(
    private val offsetAnim: Animatable<Float, AnimationVector1D>,
    private val dragAmount: Float,
    private val actionWidthPx: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
                // This keeps the offset within -actionWidthPx to 0. For example, a value of -50, a
                // drag of -80 and a width of 100 give -130, which is clamped to -100.
                val target = (offsetAnim.value + dragAmount).coerceIn(-actionWidthPx, 0f)
                offsetAnim.snapTo(target)
    }
}
