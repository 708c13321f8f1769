package app.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.PrivacyConsentDialog

/** The root of the app's UI, which MainActivity sets as its content. */
object Initializer {
    private val root: @Composable () -> Unit = { AppRoot() }

    @JvmField
    val content: ComposableLambda = root as ComposableLambda
}

@Composable
fun AppRoot() {
    MaterialTheme {
        Surface(Modifier.fillMaxSize()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text("全景") }
            PrivacyConsentDialog()
        }
    }
}
