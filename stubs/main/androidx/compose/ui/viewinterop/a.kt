// Facade for the minified name of Compose's AndroidView, as the decompiled code calls it:
// b(factory, modifier, update) = AndroidView (the stand-in beside it).
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object a {
    @JvmStatic
    @Composable
    fun b(factory: (Context) -> View, modifier: Modifier = Modifier, update: ((View) -> Unit)? = null) {
        AndroidView(factory, G0.q_2.unwrap(modifier), update ?: NoOpUpdate)
    }
}
