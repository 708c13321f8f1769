package app.ui

import androidx.compose.animation.core.tween
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.math.roundToInt

/** Moves a swiped row to its place: open ([revealed], the delete area's width to the left) or shut. */
class SwipeRevealEffect(
    private val offset: W.d_2,
    private val revealed: Boolean,
    private val revealWidth: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : I4.e_2 {
    private val effect: suspend CoroutineScope.() -> Unit = {
        offset.animatable.animateTo(if (revealed) -revealWidth else 0f, tween(200))
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (effect as (Any?, Any?) -> Any?)(first, second)
}

/** A drag's delta moves the row, between shut (0) and open a little past the delete area's width. */
class SwipeDragHandler(private val scope: CoroutineScope, private val offset: W.d_2, private val revealWidth: Float) : I4.c_2 {
    override fun b(value: Any?): Any? {
        val delta = (value as Number).toFloat()
        scope.launch { offset.animatable.snapTo((offset.animatable.value + delta).coerceIn(-revealWidth * 1.5f, 0f)) }
        return Unit
    }
}

/** Lays out the delete area at the row's end, the delete area's width wide. */
class SwipeLayoutModifier(private val offset: W.d_2, private val revealWidth: Float) : I4.f_2 {
    override fun f(first: Any?, second: Any?, third: Any?): Any? {
        val scope = first as MeasureScope
        val constraints = (third as Constraints)
        val width = revealWidth.roundToInt().coerceAtMost(constraints.maxWidth)
        val placeable = (second as Measurable).measure(constraints.copy(minWidth = width, maxWidth = width))
        val shown = offset.animatable.value < 0f
        return scope.layout(constraints.maxWidth, placeable.height) {
            if (shown) placeable.place(constraints.maxWidth - width, 0)
        }
    }
}

/**
 * The drag's end: past half the delete area the row opens (onReveal(true)), else it shuts
 * (onReveal(false)); a row flung past [dismissOffset] opens too.
 */
class SwipeDragStopped(
    private val dismissOffset: Float,
    private val offset: W.d_2,
    private val revealWidth: Float,
    private val scope: CoroutineScope,
    private val onReveal: I4.c_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : I4.f_2 {
    private val effect: suspend (CoroutineScope, Float) -> Unit = { _, velocity ->
        val open = offset.animatable.value < -revealWidth / 2 || velocity < dismissOffset
        scope.launch { offset.animatable.animateTo(if (open) -revealWidth else 0f, tween(200)) }
        onReveal.b(open)
    }

    @Suppress("UNCHECKED_CAST")
    override fun f(first: Any?, second: Any?, third: Any?): Any? = (effect as (Any?, Any?, Any?) -> Any?)(first, second, third)
}
