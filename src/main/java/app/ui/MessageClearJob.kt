package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * The coroutine that JoinDialogKt.showStatus launches: after a while it clears the message, unless
 * another one was shown since (the counter has moved on from generation).
 */
@Suppress("UNCHECKED_CAST")
class MessageClearJob(
    private val generation: Int,
    private val counter: MutableState<*>,
    private val message: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2500)
        if ((counter.value as Number).toInt() == generation) (message as MutableState<Any?>).value = null
    }
}
