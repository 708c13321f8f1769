package app.offline

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Blocks of a package row, by kind: 4 names the action area for accessibility (导出, 重试, or
 * nothing without an action); 5 is the swiped row's offset, [value] a W.d_2 holding it in pixels.
 */
class ByteSource(private val kind: Int, private val value: Any?) : I4.c_2 {
    override fun b(receiver: Any?): Any? = when (kind) {
        4 -> {
            when (value as RowAction?) {
                RowAction.EXPORT -> (receiver as SemanticsPropertyReceiver).contentDescription = "导出"
                RowAction.RETRY -> (receiver as SemanticsPropertyReceiver).contentDescription = "重试"
                null -> {}
            }
            Unit
        }
        5 -> IntOffset((value as W.d_2).animatable.value.roundToInt(), 0)
        else -> throw IllegalStateException("kind $kind")
    }
}
