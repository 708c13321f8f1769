/*
 * Handles one gesture in a pointer-input scope. After the first down it follows only that pointer
 * through Main-pass events. It gives up without calling back if the pointer disappears, a change
 * is consumed, or the pointer strays past touch slop.
 */
package app.ui

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp

/** 等待一次点击：按下后未被消费、移动不超过 touchSlop 即抬起时回调 sceneKey */
internal class ReadyStateWatcher(
    private val collector: (String) -> Any?,
    private val sceneKey: String,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        // requireUnconsumed = false lets a down already consumed by another handler still start
        // the watch.
        val down = awaitFirstDown(requireUnconsumed = false)
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val change = event.changes.firstOrNull { it.id == down.id } ?: return
            if (change.isConsumed) return
            if ((change.position - down.position).getDistance() > viewConfiguration.touchSlop) return
            if (change.changedToUp()) {
                collector(sceneKey)
                return
            }
        }
    }
}
