/*
 * Runs one speech request as a suspend lambda, with setEnabled on isPlayingState called with true
 * at the start and with false on every exit. It releases the current player, then either asks the
 * repository for remote audio or speaks the text through the local engine. The local engine is
 * used when useCache is false or the remote call throws. Text, voice and engine tag are recorded
 * on both paths. Any other exception is logged and turned into a user message in errorState.
 */
package app.ui

import androidx.media3.exoplayer.ExoPlayer
import app.offline.ProjectViewModel
import app.offline.TtsVoice
import app.offline.userErrorMessage as errorMessage
import androidx.compose.runtime.MutableState
import app.music.ui.HotspotComposables.releasePlayer
import app.music.ui.HotspotComposables.setEnabled
import app.music.ui.HotspotComposables.setEnabled as setBooleanState2
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SpeechSynthesisTask(
    private val useCache: Boolean,
    private val synthesizer: ProjectViewModel,
    private val voiceText: String,
    private val listener: TtsEngine,
    private val isPlayingState: MutableState<Boolean>,
    private val statusMessage: MutableState<String?>,
    private val player: ExoPlayer?,
    private val outputPath: MutableState<Boolean>,
    private val inputText: MutableState<String>,
    private val voiceName: MutableState<String>,
    private val voices: List<TtsVoice>,
    private val audioUrlState: MutableState<String?>,
    private val errorState: MutableState<String?>,
    private val fileNameState: MutableState<String?>,
    private val sourceState: MutableState<String?>,
    private val engineState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the task be passed wherever a suspend (CoroutineScope) -> Unit is expected; the scope
     * argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        setEnabled(isPlayingState, true)
        statusMessage.value = null
        try {
            releasePlayer(player, listener, outputPath)
            val text = inputText.value.trim()
            // A blank name falls back to the first listed voice, or to the fixed name when voices
            // is empty; writing it back keeps the state on the voice actually used.
            val voice = voiceName.value.ifBlank { voices.firstOrNull()?.voice ?: "zhixiaobai" }
            voiceName.value = voice
            // speakLocally is false only after a successful remote synthesis.
            val speakLocally = if (!useCache) {
                audioUrlState.value = null
                true
            } else {
                try {
                    // The pair's second value chooses which of the two status messages is shown.
                    val (message, fromCache) = synthesizer.repository.synthesizeSpeech(voiceText, text, voice)
                    audioUrlState.value = message
                    statusMessage.value = if (fromCache) {
                        "\u5df2\u4f7f\u7528\u4e4b\u524d\u751f\u6210\u7684\u8bed\u97f3"
                    } else {
                        "\u8bed\u97f3\u5df2\u751f\u6210"
                    }
                    errorState.value = null
                    false
                } catch (exception: CancellationException) {
                    throw exception
                } catch (exception: Exception) {
                    // Remote synthesis failed; fall back to the local engine.
                    audioUrlState.value = null
                    true
                }
            }
            // Set on both the remote and the local path, before any local speech starts.
            fileNameState.value = text
            sourceState.value = voice
            engineState.value = "tts"
            if (speakLocally) {
                setBooleanState2(outputPath, true)
                // The callback receives outputPath and errorState along with the value 3.
                listener.speak(
                    text,
                    TtsEngineCallback(outputPath, errorState, 3),
                )
            }
        } catch (exception: CancellationException) {
            // Cancellation skips the error message, but the finally block still runs.
            throw exception
        } catch (exception: Exception) {
            Log.w("EditorSheets", "\u7d20\u6750\u5904\u7406\u5931\u8d25", exception)
            errorState.value = errorMessage(
                "\u8bed\u97f3\u5408\u6210\u6682\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5",
                exception,
            )
        } finally {
            // Because this sits in finally, the false call happens after success, failure and
            // cancellation alike.
            setEnabled(isPlayingState, false)
        }
    }
}
