package app.ui

import androidx.compose.runtime.MutableState

/**
 * The end of a local speech preview (kind 3, SpeechSynthesisTask): the speaking flag goes down,
 * and a failure says so in errorState.
 */
class TtsEngineCallback(
    private val speaking: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        speaking.value = false
        if (!success) errorState.value = "\u8bed\u97f3\u5408\u6210\u6682\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5"
    }
}
