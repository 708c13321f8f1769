package app.ui

import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The ring score's effect, relaunched for each new score: the progress runs from 0 to 1, which
 * grows the rings and the number while they fade.
 */
class ProgressEffect(
    private val progress: W.d_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : I4.e_2 {
    private val effect: suspend CoroutineScope.() -> Unit = {
        progress.animatable.snapTo(0f)
        progress.animatable.animateTo(1f, tween(900))
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(first: Any?, second: Any?): Any? = (effect as (Any?, Any?) -> Any?)(first, second)
}
