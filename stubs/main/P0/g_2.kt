// Facade for the minified name of Compose's Fill draw style: a = Fill.
package P0

import androidx.compose.ui.graphics.drawscope.Fill

object g_2 {
    @JvmField val a: Any = Fill
}
