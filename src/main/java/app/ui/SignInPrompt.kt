/*
 * Builds the sign-in overlay from two sources. A ProjectViewModel taken from the activity's view
 * model store feeds the phone login form, and the session store's account state decides when to
 * call onLoggedIn.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.offline.AccountState
import app.offline.ProjectViewModel
import app.offline.SessionStore

/**
 * The capture screen's sign-in prompt (over the screen, before a new project): the message, if
 * any, above the sign-in form; once signed in, onLoggedIn; the form's close, onDismiss.
 */
@Composable
fun SignInPrompt(onLoggedIn: () -> Unit, onDismiss: () -> Unit, message: String?) {
    val activity = LocalContext.current as ComponentActivity
    // ViewModelProvider keys on the activity and the class, so a ProjectViewModel already stored
    // for this activity is reused. The factory runs only when none exists yet.
    val viewModel = remember {
        ViewModelProvider.create(activity, viewModelFactory { initializer { ProjectViewModel(activity.application) } })[ProjectViewModel::class]
    }
    val account by SessionStore.getInstance(activity).stateHolder.collectAsState()
    val signedIn = (account as AccountState).isLoggedIn
    // Keyed on the flag, the effect runs again only when the flag changes, so onLoggedIn fires on
    // the switch to signed in, or at once if already signed in on first composition.
    LaunchedEffect(signedIn) {
        if (signedIn) onLoggedIn()
    }
    Surface(Modifier.fillMaxSize()) {
        Column {
            message?.let { Text(it, Modifier.padding(16.dp), color = Color(0xFFFF8F26)) }
            PhoneLoginScreen(viewModel, onClose = onDismiss)
        }
    }
}
