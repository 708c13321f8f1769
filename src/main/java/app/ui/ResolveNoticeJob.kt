/*
 * Fetches a narration audio URL for the player's source text. If reasoning still matches
 * playToken, it clears loading and plays the URL, or calls speakText with the narration when no
 * URL came back.
 */
package app.ui

import app.offline.NativeNarration
import kotlin.coroutines.cancellation.CancellationException

class ResolveNoticeJob(
    private val nativeNarration: suspend (String, String, String) -> String?,
    private val requestId: NarrationPlayer,
    private val narration: String,
    private val loadCachedReasoning: NativeNarration,
    private val reasoning: Int
) {
    suspend fun run() {
        val audioUrl = try {
            nativeNarration(requestId.sourceText, narration, loadCachedReasoning.ttsVoice ?: "")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        // A newer playback request has replaced this one.
        if (reasoning != requestId.playToken) return
        requestId._loading.value = false
        if (audioUrl.isNullOrEmpty()) requestId.speakText(reasoning, narration) else requestId.playUrl(reasoning, audioUrl)
    }
}
