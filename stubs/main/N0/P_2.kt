// Facade for the minified name of Compose's SolidColor, made from a packed color.
package N0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class P_2(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
