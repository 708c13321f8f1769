// Facade for the minified name of material3's BottomSheetDefaults (g_2; a_3 its object):
// a(modifier, width, height, shape, color) is DragHandle, the arguments the mask leaves at their
// defaults taken from it.
package q0

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

class g_2 private constructor() {
    object a_3 {
        @OptIn(ExperimentalMaterial3Api::class)
        @JvmStatic
        @Composable
        fun a(modifier: Modifier? = null, width: Float = 32f, height: Float = 4f, shape: Shape? = null, color: Long = 0L) {
            if (shape == null) {
                BottomSheetDefaults.DragHandle(G0.q_2.unwrap(modifier ?: Modifier), width.dp, height.dp, color = Color(color.toULong()))
            } else {
                BottomSheetDefaults.DragHandle(G0.q_2.unwrap(modifier ?: Modifier), width.dp, height.dp, shape, Color(color.toULong()))
            }
        }
    }
}
