// Facade for the minified name of material3's ModalBottomSheetKt, as the decompiled code calls it:
// f = rememberModalBottomSheetState (the sheet opens fully), a = ModalBottomSheet; a null or zero
// argument takes the material default, and the drag handle is a ComposableSlot.
package q0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.lambda.ComposableSlot

@OptIn(ExperimentalMaterial3Api::class)
object e0_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(composer: Composer, changed: Int, mask: Int): v0_2 = v0_2.remember(composer)

    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun a(
        onDismissRequest: Function0<Any?>,
        modifier: Modifier?,
        sheetState: v0_2,
        sheetMaxWidth: Float,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: ComposableSlot?,
        windowInsets: Any?,
        properties: Any?,
        content: ComposableLambda,
    ) {
        ModalBottomSheet(
            onDismissRequest = { onDismissRequest() },
            modifier = G0.q_2.unwrap(modifier ?: Modifier),
            sheetState = sheetState.state,
            containerColor = Color(containerColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            dragHandle = dragHandle?.let { handle -> { handle.invoke(app.compose.Composer.of(currentComposer), 0) } },
        ) {
            content(this, currentComposer, 0)
        }
    }
}
