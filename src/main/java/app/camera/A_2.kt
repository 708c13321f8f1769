package app.camera

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A class R8 merged statics into (the minified name app.camera.A_2): Y is kotlin.ranges'
 * coerceIn for floats, v0 is Modifier.rotate; g and j are the app's screen pieces, a title bar's back button and an
 * empty list's notice.
 */
object A_2 {
    @JvmStatic
    fun Y(value: Float, minimum: Float, maximum: Float): Float = value.coerceIn(minimum, maximum)

    /** v0(modifier, degrees) = Modifier.rotate(degrees). */
    @JvmStatic
    fun v0(modifier: Modifier, degrees: Float): G0.q_2 = G0.q_2.of(G0.q_2.unwrap(modifier).rotate(degrees))

    /** The back button of a screen's title bar: [icon] and the word 返回; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun g(enabled: Boolean = true, onClick: () -> Any?, modifier: Modifier? = null, icon: ImageVector) {
        Row(
            (modifier ?: Modifier).clickable(enabled = enabled) { onClick() }.padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(icon, null, Modifier.size(20.dp), tint = Color.White)
            Text("返回", color = Color.White, fontSize = 15.sp)
        }
    }

    /** An empty list's notice: [icon], [text] and below it [action]. */
    @JvmStatic
    @Composable
    fun j(text: String, modifier: Modifier? = null, action: @Composable () -> Any?, icon: ImageVector) {
        Column(
            (modifier ?: Modifier).fillMaxSize().padding(32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(icon, null, Modifier.size(56.dp), tint = Color.White.copy(alpha = 0.45f))
            Text(text, color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
            action()
        }
    }
}
