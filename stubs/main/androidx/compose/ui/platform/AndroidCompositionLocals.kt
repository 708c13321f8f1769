// Stand-in for Compose's Android-only composition locals: the host view and its context, which
// ComposeView provides to its content; LocalConfiguration reads the context's configuration.
@file:JvmName("AndroidCompositionLocals_androidKt")
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }

object LocalConfiguration {
    val current: Configuration
        @Composable @ReadOnlyComposable get() = LocalContext.current.resources.configuration
}
