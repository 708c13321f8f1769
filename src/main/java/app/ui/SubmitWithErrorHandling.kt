/*
 * Looks up an invite code and shows either what comes back or an error message through the
 * screen's Compose states. The SubmitWithErrorHandling class is the suspend lambda that runs
 * submitWithErrorHandling after casting its star-projected states. A successful lookup puts the
 * code in titleFlow and the response in textFlow. A failure passes a message and the code to
 * showStatusInScope in session and clears doneFlag. The loading flag is switched off through
 * setFlag however the call ends.
 */
package app.ui

import app.offline.ApiException
import app.offline.InviteErrorResult
import app.offline.inviteResultFor
import app.offline.OrgManager
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import app.ui.JoinDialogKt.setFlag as updateFlag
import app.ui.JoinDialogKt.showStatusInScope as submitInput
import app.ui.JoinDialogKt.showStatusInScope as submitInputFrom
import kotlin.coroutines.Continuation

private suspend fun submitWithErrorHandling(service: OrgManager, code: String, titleFlow: MutableState<String>, textFlow: MutableState<String>, session: CoroutineScope, errorFlow: MutableState<String>, otherFlow: MutableState<String>, doneFlag: AtomicBoolean, stateFlowA: MutableState<String>, stateFlowB: MutableState<String>, loadingFlag: MutableState<Boolean>) {
    try {
        try {
            val codeResponse = service.getInviteCode(code)
            titleFlow.value = code
            textFlow.value = codeResponse
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled lookup is not reported as an error.
            throw e
        } catch (e: Exception) {
            // For an ApiException, its code and its message (or an empty message) pick the result
            // through inviteResultFor; any other exception counts as NETWORK_ERROR.
            val result = if (e is ApiException) inviteResultFor(e.code, e.message ?: "", false) else InviteErrorResult.NETWORK_ERROR
            submitInput(session, errorFlow, otherFlow, result.message)
            doneFlag.set(false)
            submitInputFrom(session, stateFlowA, stateFlowB, code)
        }
    } finally {
        updateFlag(loadingFlag, false)
    }
}

/** The coroutine that InviteScanHandler launches for a scanned code: submitWithErrorHandling with the screen's states. */
@Suppress("UNCHECKED_CAST")
class SubmitWithErrorHandling(
    private val service: OrgManager,
    private val code: String,
    private val titleFlow: MutableState<*>,
    private val textFlow: MutableState<*>,
    private val session: CoroutineScope,
    private val errorFlow: MutableState<*>,
    private val otherFlow: MutableState<*>,
    private val doneFlag: AtomicBoolean,
    private val stateFlowA: MutableState<*>,
    private val stateFlowB: MutableState<*>,
    private val loadingFlag: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * These casts are unchecked and fail only where a state's value is used.
     */
    override suspend fun invoke(scope: CoroutineScope) = submitWithErrorHandling(
        service, code, titleFlow as MutableState<String>, textFlow as MutableState<String>, session,
        errorFlow as MutableState<String>, otherFlow as MutableState<String>, doneFlag,
        stateFlowA as MutableState<String>, stateFlowB as MutableState<String>, loadingFlag as MutableState<Boolean>,
    )
}
