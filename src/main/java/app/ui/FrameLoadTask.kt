package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL
import kotlin.coroutines.Continuation

/**
 * The narration player's frame load (NarrationPlayer.load launches it): reads the frames at [urls]
 * and, unless a later load or stop has made [generation] stale, hands them to the player as its
 * segments, the first one shown.
 */
class FrameLoadTask(
    private val urls: List<String>,
    private val generation: Int,
    private val player: NarrationPlayer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        val frames = withContext(Dispatchers.IO) {
            urls.mapNotNull { url -> runCatching { URL(url).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull() }
        }
        if (generation == player.loadGeneration && frames.size == urls.size) {
            player.segments = frames
            player.frameIndex = 0
            player._segmentIndex.j(frames.firstOrNull<Bitmap>())
            player.updateTimer()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as (Any?, Any?) -> Any?)(scope, continuation)
}
