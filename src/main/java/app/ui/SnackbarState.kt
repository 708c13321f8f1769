package app.ui

import androidx.compose.runtime.mutableStateOf

/** The message line of the profile screen: the last message shown, until it is dismissed. */
class SnackbarState {
    val message = mutableStateOf<String?>(null)

    fun showMessage(text: String) {
        message.value = text
    }
}
