package app.common

import androidx.compose.runtime.MutableState
import app.ui.postErrorMessage
import kotlinx.coroutines.CoroutineScope

/** Posts text to a screen's message, as postErrorMessage does: the text, then its counter one up. */
fun CoroutineScope.showStatus(message: MutableState<*>, counter: MutableState<*>, text: String) {
    postErrorMessage(message, counter, text)
}
