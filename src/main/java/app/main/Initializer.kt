/*
 * Supplies the app's root composable and chooses between sign-in and the home. Initializer holds
 * AppRoot in a lambda and exposes it as content. AppRoot wraps everything in a dark MaterialTheme
 * and a full-size Surface, then gets the ProjectViewModel through a factory bound to the activity.
 * It collects the SessionStore account state, and isLoggedIn picks HomeScreen or PhoneLoginScreen.
 * PrivacyConsentDialog is composed after either screen.
 */
package app.main

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.offline.AccountState
import app.offline.ProjectViewModel
import app.offline.SessionStore
import app.ui.HomeScreen
import app.ui.PhoneLoginScreen
import app.ui.PrivacyConsentDialog

/** The root of the app's UI, which MainActivity sets as its content. */
object Initializer {
    private val root: @Composable () -> Unit = { AppRoot() }

    @JvmField
    val content: ComposableLambda = root as ComposableLambda
}

/** Sign-in while signed out; the home once a session exists. */
@Composable
fun AppRoot() {
    MaterialTheme(colorScheme = darkColorScheme()) {
        Surface(Modifier.fillMaxSize()) {
            // The cast requires a ComponentActivity host; any other Context throws
            // ClassCastException.
            val activity = LocalContext.current as ComponentActivity
            // ViewModelProvider returns the ProjectViewModel already stored for the activity, so
            // the initializer runs at most once per store.
            val viewModel = remember {
                ViewModelProvider.create(activity, viewModelFactory { initializer { ProjectViewModel(activity.application) } })[ProjectViewModel::class]
            }
            val account by SessionStore.getInstance(activity).stateHolder.collectAsState()
            if ((account as AccountState).isLoggedIn) {
                HomeScreen(viewModel, account as AccountState)
            } else {
                // Closing the sign-in screen finishes the whole activity.
                PhoneLoginScreen(viewModel, onClose = { activity.finish() })
            }
            PrivacyConsentDialog()
        }
    }
}
