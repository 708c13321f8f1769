// Facade for Compose's BackgroundKt under the alias name the decompiled code gives it: a fill of
// one colour in a shape.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object BorderStyles {
    @JvmStatic
    @JvmName("border")
    fun border(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
