package G3

import G0.q_2
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.offline.showImage

/**
 * A class R8 merged library statics into, with app code: U = Modifier.border (width in dp, a
 * packed color or an N0.P_2 brush), s0 = rememberSaveable. They hand on to the served Compose;
 * C is the app's remote image (showImage).
 */
object f_2 {
    @JvmStatic
    fun U(modifier: Modifier, width: Float, color: Long, shape: Shape): q_2 =
        q_2.of(q_2.unwrap(modifier).border(width.dp, Color(color.toULong()), shape))

    @JvmStatic
    fun U(modifier: Modifier, width: Float, brush: N0.P_2, shape: Shape): q_2 =
        q_2.of(q_2.unwrap(modifier).border(width.dp, brush.brush, shape))

    @JvmStatic
    @Composable
    fun C(url: String?, contentDescription: String?, modifier: Modifier) = showImage(url, contentDescription, q_2.unwrap(modifier))

    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun s0(inputs: Array<Any?>, saver: Saver<*, *>? = null, init: () -> Any): Any =
        rememberSaveable(*inputs, saver = (saver ?: autoSaver<Any>()) as Saver<Any, out Any>, init = init)
}
