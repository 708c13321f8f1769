package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Shows an in-app web page (BannerKt.WebBanner) over the screen that opened it, full size; its
 * close button and back (once the page has no history left) call onClose.
 */
@Composable
fun WebPageDialog(url: String, onClose: () -> Unit) {
    Dialog(onClose, DialogProperties(usePlatformDefaultWidth = false)) {
        // WebBanner is decompiled code that takes the composer under its alias type.
        BannerKt.WebBanner(url, functions.Action { onClose() }, runtime.Composer(currentComposer), 0)
    }
}
