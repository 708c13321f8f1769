/*
 * Joins an organization with an invite code and reports the outcome through the screen's Compose
 * states. The ImportAndReport class is the suspend lambda that runs importAndReport after casting
 * its star-projected states to their typed forms. A success, or an already-member result for an
 * account with access, passes the result message to the callback in callbackFlow and then runs the
 * one in completionFlow. Every other result sends the message and the code through
 * showStatusInScope and resets inProgress.
 */
package app.ui

import app.offline.AccessMode
import app.offline.AccountState
import app.offline.AlreadyMemberResult
import app.offline.JoinSuccessResult
import app.offline.OrgManager
import app.offline.SessionStore
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import app.ui.JoinDialogKt.showStatusInScope as submitInput
import app.ui.JoinDialogKt.showStatusInScope as submitInputFrom
import kotlin.coroutines.Continuation

private suspend fun importAndReport(service: OrgManager, code: String, progressInfo: SessionStore, inProgress: AtomicBoolean, callbackFlow: MutableState<(String) -> Unit>, completionFlow: MutableState<() -> Unit>, scope: CoroutineScope, orgFlow: MutableState<String>, nameFlow: MutableState<String>, emailFlow: MutableState<String>, flagFlow: MutableState<Boolean>, loadingFlag: MutableState<Boolean>) {
    try {
        // joinOrg has no catch here, so its exceptions reach the caller after the finally below
        // clears loadingFlag.
        val result = service.joinOrg(code)
        when {
            result is JoinSuccessResult -> {
                // Both callbacks are read from their states at call time, so the ones most
                // recently set on the screen are the ones run.
                callbackFlow.value(result.message)
                completionFlow.value()
            }
            // An already-member result only completes when the account belongs to an org.
            result is AlreadyMemberResult && (progressInfo.stateHolder.value as AccountState).computeAccessLevel() != AccessMode.NOT_IN_ORG -> {
                callbackFlow.value(result.message)
                completionFlow.value()
            }
            else -> {
                val message = result.message
                submitInput(scope, orgFlow, nameFlow, message)
                submitInputFrom(scope, emailFlow, flagFlow, code)
                // inProgress is reset only on this branch; the two completing branches leave it as
                // it was.
                inProgress.set(false)
            }
        }
    } finally {
        loadingFlag.value = false
    }
}

/** The coroutine that ImportStartAction launches for a confirmed invite: importAndReport with the screen's states. */
@Suppress("UNCHECKED_CAST")
class ImportAndReport(
    private val service: OrgManager,
    private val code: String,
    private val progressInfo: SessionStore,
    private val inProgress: AtomicBoolean,
    private val callbackFlow: MutableState<*>,
    private val completionFlow: MutableState<*>,
    private val scope: CoroutineScope,
    private val orgFlow: MutableState<*>,
    private val nameFlow: MutableState<*>,
    private val emailFlow: MutableState<*>,
    private val flagFlow: MutableState<*>,
    private val loadingFlag: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * These casts are unchecked, so a state holding another type fails only where its value is
     * used.
     */
    override suspend fun invoke(launched: CoroutineScope) = importAndReport(
        service, code, progressInfo, inProgress, callbackFlow as MutableState<(String) -> Unit>,
        completionFlow as MutableState<() -> Unit>, scope, orgFlow as MutableState<String>, nameFlow as MutableState<String>,
        emailFlow as MutableState<String>, flagFlow as MutableState<Boolean>, loadingFlag as MutableState<Boolean>,
    )
}
