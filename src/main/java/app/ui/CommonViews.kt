package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.runtime.ComposerImpl

/**
 * The confirm buttons' colour and the message shown near the bottom, under the name the offline
 * packages screen gives them: the invite scan screen's (JoinDialogKt) confirmButtonColor and
 * StatusText.
 */
object CommonViews {
    @JvmField
    val confirmButtonColor: Long = JoinDialogKt.confirmButtonColor

    /** [message] in a dark box near the bottom of the screen, nothing while it is null. */
    @JvmStatic
    @Composable
    fun messageToast(message: String?) {
        JoinDialogKt.StatusText(message, ComposerImpl.of(currentComposer), 0)
    }
}
