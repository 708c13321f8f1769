package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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

    /** ComponentsKt.ErrorDialog under the name the packages screen calls it by. */
    @JvmStatic
    @Composable
    fun errorBanner(message: String, modifier: Modifier? = null, onDismiss: () -> Any?) =
        ComponentsKt.ErrorDialog(message, modifier?.let { G0.q_2.of(it) }, app.function.Action { onDismiss() }, app.compose.Composer.of(currentComposer), 0, if (modifier == null) 2 else 0)
}
