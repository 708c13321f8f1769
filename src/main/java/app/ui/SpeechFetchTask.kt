package app.ui

import app.offline.NativeNarration
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The narration player's speech fetch (NarrationPlayer.playOrResume launches it while loading):
 * asks [fetch] for the audio of [text] in the item's voice and plays it; with no audio, or when it
 * fails, the device speaks the text. Nothing plays once a pause, stop or later play made [token]
 * stale.
 */
class SpeechFetchTask(
    private val fetch: I4.g_2,
    private val player: NarrationPlayer,
    private val text: String,
    private val item: NativeNarration,
    private val token: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        @Suppress("UNCHECKED_CAST")
        val url = runCatching { (fetch as suspend (String, String?, NativeNarration) -> String?)(text, item.ttsVoice, item) }.getOrNull()
        if (token == player.playToken) {
            player._loading.j(false)
            if (!url.isNullOrEmpty()) player.playUrl(token, url) else player.speakText(token, text)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as (Any?, Any?) -> Any?)(scope, continuation)
}
