package app.ui

import androidx.compose.runtime.Composable

/** Default contents of the screens' slots: Empty draws nothing (a menu row without an icon). */
object ContentDefaults {
    @JvmField
    val Empty: @Composable () -> Unit = {}
}
