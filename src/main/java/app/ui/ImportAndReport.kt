package app.ui

import app.offline.AccessMode
import app.offline.AccountState
import app.offline.AlreadyMemberResult
import app.offline.JoinSuccessResult
import app.offline.OrgManager
import app.offline.SessionStore
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import u0.MutableState

private suspend fun importAndReport(service: OrgManager, code: String, progressInfo: SessionStore, inProgress: AtomicBoolean, callbackFlow: MutableState<(String) -> Unit>, completionFlow: MutableState<() -> Unit>, scope: CoroutineScope, orgFlow: MutableState<String>, nameFlow: MutableState<String>, emailFlow: MutableState<String>, flagFlow: MutableState<Boolean>, loadingFlag: MutableState<Boolean>) {
    try {
        val result = service.joinOrg(code)
        // Both accepted branches leave inProgress set. Only the failure branch clears it so
        // another join can be tried.
        when {
            result is JoinSuccessResult -> {
                val b = EmptyFlags
                callbackFlow.value(result.message)
                completionFlow.value()
            }
            // An already-member result only completes when the account belongs to an org.
            result is AlreadyMemberResult && (progressInfo.stateHolder.state.value as AccountState).computeAccessLevel() != AccessMode.NOT_IN_ORG -> {
                val b = EmptyFlags
                callbackFlow.value(result.message)
                completionFlow.value()
            }
            else -> {
                // Any other result puts the message and the code back into the form through
                // submitInput and submitInputFrom.
                val message = result.message
                submitInput(scope, orgFlow, nameFlow, message)
                submitInputFrom(scope, emailFlow, flagFlow, code)
                inProgress.set(false)
            }
        }
    } finally {
        // The loading flag is cleared on every path, including when joinOrg throws.
        loadingFlag.value = false
    }
}
