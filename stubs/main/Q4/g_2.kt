// Facade for the minified name of Compose's AlphaKt: k(modifier, alpha) = alpha(alpha).
package Q4

import G0.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object g_2 {
    @JvmStatic
    fun k(modifier: Modifier, alpha: Float): q_2 = q_2.of(q_2.unwrap(modifier).alpha(alpha))
}
