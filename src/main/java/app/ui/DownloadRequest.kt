package app.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The leading icons of the offline-package chips (ComposableCache wraps them), each given the
 * chip's color as a boxed N0.s_2: Idle, the spinner of the chip of a package being built, and
 * Loading, the check mark of the chip of a built one.
 */
object DownloadRequest {
    @JvmField
    val Idle: @Composable (Any?) -> Unit = { color ->
        CircularProgressIndicator(Modifier.size(9.dp), Color((color as N0.s_2).a.toULong()), 1.2.dp)
    }

    @JvmField
    val Loading: @Composable (Any?) -> Unit = { color ->
        Widgets.SpacedBox((color as N0.s_2).a, 10f)
    }
}
