// Facade for Compose's PaddingKt under the alias name the decompiled code gives it; sizes in dp.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ui.Modifier2

object PaddingModifiers {
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier2 = Modifier2(modifier.padding(all.dp))

    /**
     * Padding on the sides and on top and bottom, with Kotlin's default-argument mask: bit 1 set
     * means the sides get 0, bit 2 set means top and bottom get 0.
     */
    @JvmStatic
    fun paddingInsets(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )
}
