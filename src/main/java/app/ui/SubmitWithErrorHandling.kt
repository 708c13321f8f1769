package app.ui

import app.offline.ApiException
import app.offline.InviteErrorResult
import app.offline.OfflineUtils
import app.offline.OrgManager
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import u0.MutableState

private suspend fun submitWithErrorHandling(service: OrgManager, code: String, titleFlow: MutableState<String>, textFlow: MutableState<String>, session: CoroutineScope, errorFlow: MutableState<String>, otherFlow: MutableState<String>, doneFlag: AtomicBoolean, stateFlowA: MutableState<String>, stateFlowB: MutableState<String>, loadingFlag: MutableState<Boolean>) {
    try {
        try {
            val codeResponse = service.getInviteCode(code)
            val b = EmptyFlags
            titleFlow.value = code
            textFlow.value = codeResponse
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // API errors are mapped by their code. Any other failure is reported as a network
            // error.
            val result = if (e is ApiException) OfflineUtils.toError(e.code, e.message, false) else InviteErrorResult.NETWORK_ERROR
            submitInput(session, errorFlow, otherFlow, result.message)
            doneFlag.set(false)
            submitInputFrom(session, stateFlowA, stateFlowB, code)
        }
    } finally {
        // Clears loading whether the request succeeded, failed or was cancelled.
        updateFlag(loadingFlag, false)
    }
}
