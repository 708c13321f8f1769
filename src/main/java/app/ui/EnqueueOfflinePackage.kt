/*
 * Asks the store to queue a project's offline package under the given key. It reports the outcome
 * through the shared status states: a fixed confirmation text on success, or the failure's own
 * message.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.common.showStatus
import app.offline.OfflinePackageStore
import app.offline.NativeProject
import app.offline.OfflineQueued
import app.offline.Failure
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.enqueueOfflinePackage(
    store: OfflinePackageStore,
    project: NativeProject,
    queueKey: String,
    status: MutableState<String?>,
    message: MutableState<String?>,
) {
    when (val result = store.enqueue(project.projectId, queueKey)) {
        OfflineQueued -> showStatus(status, message, "已加入离线包队列")
        is Failure -> showStatus(status, message, result.message)
    }
}
