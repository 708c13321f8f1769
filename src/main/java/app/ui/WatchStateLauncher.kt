package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

private class WatchStateLauncher(
    private val collector: (String) -> Unit,
    private val sceneKey: String,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        val watcher = ReadyStateWatcher(collector, sceneKey)
        // The watcher is rerun for every gesture, so each tap reports sceneKey until the scope is
        // cancelled.
        scope.awaitEachGesture {
            with(watcher) { invoke() }
        }
    }
}
