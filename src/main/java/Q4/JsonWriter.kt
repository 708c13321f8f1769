@file:JvmName("JsonWriter")

package Q4

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui.EditorIcon
import app.ui.LabelText

/**
 * An editor icon (EditorIcon) in [color] on its 34-unit square, one unit a dp: its primary piece
 * filled and its secondary piece stroked, as the marker icons are drawn (LabelText, through
 * StrokeCanvasDrawer). ComposableBlock's narration icon draws with it.
 */
@Composable
fun drawIcon(icon: EditorIcon, color: Long) {
    Box {
        LabelText(icon.primaryPath, true, color, 34.dp)
        LabelText(icon.secondaryPath, false, color, 34.dp)
    }
}
