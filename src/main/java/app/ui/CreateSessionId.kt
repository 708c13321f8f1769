/*
 * Starts an estimation session for a project and records it in the card's states. CreateSessionId
 * holds the store, the project and five star-projected MutableStates, and casts each back to its
 * concrete type when invoked on a scope. A wrong state type only fails once it is written. On
 * success a fresh id and the project are stored; on a stop message the message goes to the status
 * states.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.common.showStatus
import app.offline.NativeProject
import app.offline.OfflinePackageStore
import app.offline.SessionStarted
import app.offline.StopMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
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
        when (val result = store.startSession(project.projectId)) {
            SessionStarted -> {
                // The session id is a new random UUID made here, not a value returned by the
                // store.
                sessionId.value = UUID.randomUUID().toString()
                sessionProject.value = project
            }
            is StopMessage -> showStatus(status, message, result.message)
        }
    } finally {
        // Because this sits in finally, the busy flag is cleared even when startSession throws or
        // the coroutine is cancelled.
        isEstimating.value = false
    }
}

/** The coroutine that SubmitAction (kind 2) launches: createSessionId with the card's states. */
@Suppress("UNCHECKED_CAST")
class CreateSessionId(
    private val store: OfflinePackageStore,
    private val project: NativeProject,
    private val sessionId: MutableState<*>,
    private val sessionProject: MutableState<*>,
    private val status: MutableState<*>,
    private val message: MutableState<*>,
    private val isEstimating: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.createSessionId(
        store, project, sessionId as MutableState<String?>, sessionProject as MutableState<NativeProject?>,
        status as MutableState<String?>, message as MutableState<String?>, isEstimating as MutableState<Boolean>,
    )
}
