package app.ui

import androidx.compose.runtime.mutableStateOf
import app.offline.PanoramaApi
import app.offline.ProjectViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The profile screen's account controller: loggedIn holds whether the delete-account confirmation
 * shows, busy whether a deletion runs; after a deletion the session is cleared and the screen goes
 * back to sign-in.
 */
class AuthSession(
    @JvmField val store: ProjectViewModel,
    @JvmField val scope: CoroutineScope,
    private val onSignedOut: () -> Unit,
    private val notifier: SnackbarState,
) {
    @JvmField val loggedIn = mutableStateOf(false)
    private val busy = mutableStateOf(false)
    val api: PanoramaApi get() = store.repository
    val callbacks = Callbacks()

    fun isBusy(): Boolean = busy.value

    fun setBusy(value: Boolean) {
        busy.value = value
    }

    fun navigateToLogin() = onSignedOut()

    fun showError(message: String) = notifier.showMessage(message)

    inner class Callbacks {
        /** The user whose account was deleted last, for the sign-in screen that follows. */
        var deletedUserId: String? = null
            private set

        fun onSessionCleared() = store.logout()

        fun setPendingDeletedNavUserId(userId: String) {
            deletedUserId = userId
        }
    }
}
