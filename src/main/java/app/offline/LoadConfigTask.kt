/*
 * Pulls backend config into the UI state: login methods, SMS code length, editor limits and TTS
 * settings. On an ApiException it logs the code and shows a generic connection error instead.
 */
package app.offline

import kotlin.coroutines.Continuation
import panorama.DiagLog

class LoadConfigTask(
    private val viewModel: ProjectViewModel,
    completion: Continuation<*>?,
) : SuspendTask() {
    override suspend fun run() {
        try {
            val cfg = viewModel.repository.fetchConfig()
            viewModel.uiState.value =
                viewModel.uiState.value.copy(
                    methodPhone = "phone" in cfg.loginMethods,
                    methodOnetap = "onetap" in cfg.loginMethods,
                    smsCodeLength = cfg.smsCodeLength,
                    editorLimits = cfg.editorLimits,
                    ttsEnabled = cfg.ttsEnabled,
                    ttsVoices = cfg.ttsVoices,
                )
            // uploadEnabled is only logged here and is not stored in the state.
            DiagLog.log("后端配置 登录方式=${cfg.loginMethods} 验证码长度=${cfg.smsCodeLength} 上传=${cfg.uploadEnabled} TTS=${cfg.ttsEnabled}")
        } catch (e: ApiException) {
            DiagLog.log("拉后端配置失败 ${e.code} ${e.message}")
            viewModel.uiState.value = viewModel.uiState.value.copy(error = "无法连接服务，请稍后重试")
        }
    }
}
