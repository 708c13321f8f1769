package app.ui

import androidx.compose.runtime.MutableState
import app.common.showStatus
import app.offline.NativeProject
import app.offline.OfflinePackageStore
import app.offline.SessionStarted
import app.offline.StopMessage
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

private suspend fun CoroutineScope.createSessionId(
    store: OfflinePackageStore,
    project: NativeProject,
    sessionId: MutableState<String?>,
    sessionProject: MutableState<NativeProject?>,
    status: MutableState<String?>,
    message: MutableState<String?>,
    isEstimating: MutableState<Boolean>,
) {
    try {
        when (val result = store.startSession(project.id)) {
            SessionStarted -> {
                // A new random id is made only after the store accepts. A stop message leaves both
                // session states unchanged.
                sessionId.value = UUID.randomUUID().toString()
                sessionProject.value = project
            }
            is StopMessage -> showStatus(status, message, result.message)
        }
    } finally {
        // The estimating flag clears even if startSession throws.
        isEstimating.value = false
    }
}
