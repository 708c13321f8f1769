/*
 * Deletes the account as a SuspendTask. On success or a 401 reply it clears the session, stores
 * userId for navigation and opens login. Other failures show an error, and busy is reset on every
 * path.
 */
package app.ui

import android.util.Log
import app.offline.ApiException
import app.offline.SuspendTask
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

class AccountDeletionJob(
    private val controller: AuthSession,
    private val userId: String,
    completion: Continuation<*>?,
) : SuspendTask() {
    override suspend fun run() {
        try {
            controller.api.deleteAccount()
            controller.callbacks.onSessionCleared()
            controller.callbacks.setPendingDeletedNavUserId(userId)
            controller.navigateToLogin()
        } catch (t: CancellationException) {
            // Cancellation is rethrown so the generic Exception handler below cannot turn it into
            // an error message.
            throw t
        } catch (t: ApiException) {
            if (t.httpStatus == 401) {
                controller.callbacks.onSessionCleared()
                controller.callbacks.setPendingDeletedNavUserId(userId)
                controller.navigateToLogin()
            } else if (t.code == "internal_error") {
                controller.showError(t.message)
            } else {
                controller.showError("注销失败：" + t.message)
            }
        } catch (t: Exception) {
            Log.w("AccountDeletion", "注销失败", t)
            controller.showError("注销失败，请稍后重试")
        } finally {
            controller.setBusy(false)
        }
    }
}
