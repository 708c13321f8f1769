package app.ui

import androidx.compose.runtime.MutableState

/**
 * The end of a device speech preview (R8's StateUpdater kinds 2 and 3): the speaking flag goes
 * down. Kind 2 (the panel's 试听) says so only when the phone has no Chinese voice; kind 3 (生成语音
 * without the server's speech) always says which voice was used.
 */
class TtsEngineCallback(
    private val speaking: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        speaking.value = false
        if (kind == 2) {
            // A true result only clears the busy flag and leaves the message state as it was.
            if (!success) {
                errorState.value = "这台手机没有可用的中文语音，讲解文字仍可以保存。"
            }
        } else {
            errorState.value = if (success) {
                "语音合成暂不可用，已用本机语音试听。保存后预览也会用本机朗读。"
            } else {
                "这台手机没有可用的中文语音，讲解文字仍可以保存。"
            }
        }
    }
}
