// Facade for the minified name of material3's ProgressIndicatorKt: a(modifier, color, strokeWidth,
// trackColor, strokeCap, mask) = CircularProgressIndicator (colours packed in longs, the width in dp).
package q0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object l0_2 {
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun a(modifier: Modifier? = null, color: Long = 0L, strokeWidth: Float = 4f, trackColor: Long = 0L, strokeCap: Int = 0) {
        CircularProgressIndicator(
            modifier = modifier?.let { G0.q_2.unwrap(it) } ?: Modifier,
            color = Color(color.toULong()),
            strokeWidth = strokeWidth.dp,
            trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor else Color(trackColor.toULong()),
        )
    }
}
