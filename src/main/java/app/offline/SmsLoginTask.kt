/*
 * Logs in with a phone number and code, and saves the session on success. It then starts the org
 * refresh in the background and reloads. On an ApiException it shows the error message.
 */
package app.offline

import androidx.lifecycle.viewModelScope
import app.telemetry.Telemetry
import kotlin.coroutines.Continuation
import kotlinx.coroutines.launch

// 手机验证码登录。
class SmsLoginTask(
    private val viewModel: ProjectViewModel,
    private val phone: String,
    private val code: String,
    completion: Continuation<*>?,
) : SuspendTask() {
    override suspend fun run() {
        val s = viewModel.uiState
        // Clearing error first hides any message from an earlier attempt.
        s.value = s.value.copy(busy = true, error = null)
        try {
            val login = viewModel.repository.loginWithPhone(phone, code)
            viewModel.session.saveSession(login.token, login.userId, login.nickname)
            Telemetry.track("login_success", mapOf("method" to "sms"))
            // 登录后在后台刷新组织状态。
            viewModel.viewModelScope.launch { PostLoginRefreshTask(viewModel).run() }
            s.value = s.value.copy(busy = false, codeSent = false)
            viewModel.reload()
        } catch (e: ApiException) {
            s.value = s.value.copy(busy = false, error = e.message)
        }
    }
}
