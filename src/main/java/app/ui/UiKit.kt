package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Small pieces of the packages screen: the retry and delete icons and the load error's banner. */
object UiKit {
    /** The retry action: a solid circle in [color], [size] dp, with the word 重试. */
    @JvmStatic
    @Composable
    fun retryIcon(color: Long, size: Float) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            Canvas(Modifier.size((size / 2).dp)) { drawCircle(Color(color.toULong())) }
            Text("重试", color = Color(color.toULong()), fontSize = 12.sp)
        }
    }

    /** The delete icon: a solid square in [color], [size] dp. */
    @JvmStatic
    @Composable
    fun deleteIcon(color: Long, size: Float = 18f) {
        Canvas(Modifier.size(size.dp)) { drawRect(Color(color.toULong())) }
    }

    /** [message] on a red band; a tap on it runs [onDismiss]. */
    @JvmStatic
    @Composable
    fun errorBanner(message: String, modifier: Modifier? = null, onDismiss: () -> Any?) {
        Row(
            (modifier ?: Modifier).fillMaxWidth().background(Color(AnimationConstants.DANGER_COLOR.toULong()).copy(alpha = 0.18f), RoundedCornerShape(10.dp))
                .clickable { onDismiss() }.padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Canvas(Modifier.size(8.dp)) { drawCircle(Color(AnimationConstants.DANGER_COLOR.toULong())) }
            Text(message, Modifier.weight(1f), color = Color.White, fontSize = 13.sp)
            Text("关闭", color = Color.White.copy(alpha = 0.7f), fontSize = 13.sp)
        }
    }
}
