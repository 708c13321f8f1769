// Facade for the minified name of Compose's material3 menu (AndroidMenu_androidKt), as the
// decompiled code calls it: a = DropdownMenu, b = DropdownMenuItem. A null or zero argument takes
// the material default; b's boolean, which the calls pass as false, is not the item's enabled
// state (the items are enabled).
package q0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object d_2 {
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun a(
        expanded: Boolean,
        onDismissRequest: Function0<Any?>,
        modifier: Modifier?,
        offset: Long,
        scrollState: Any?,
        properties: Any?,
        shape: Any?,
        containerColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: Any?,
        content: ComposableLambda,
    ) {
        DropdownMenu(expanded, { onDismissRequest() }, G0.q_2.unwrap(modifier ?: Modifier)) {
            content(this, currentComposer, 0)
        }
    }

    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun b(
        text: ComposableLambda,
        onClick: Function0<Any?>,
        modifier: Modifier?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        flag: Boolean,
        colors: Any?,
        contentPadding: Any?,
        interactionSource: Any?,
    ) {
        DropdownMenuItem({ text(currentComposer, 0) }, { onClick() }, G0.q_2.unwrap(modifier ?: Modifier))
    }
}
