// Facade for the minified name of Compose's EasingKt: c = LinearEasing.
package W

import E2.c_2
import androidx.compose.animation.core.LinearEasing

object B_2 {
    @JvmField val c: c_2 = c_2.of(LinearEasing)
}
