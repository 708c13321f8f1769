// Facade for the minified name of media3's ExoPlayer (ExoPlayerImpl), as the narration player calls
// it: K = release, P = setPlayWhenReady, g = play, m = setMediaItem, J = prepare, i(position, 5) =
// seekTo, v = currentPosition, A = duration, l = its listeners (a(listener) adds one). It is an
// ExoPlayer itself, handing each call on to the player it wraps.
package m2

import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer

class D_2(private val player: ExoPlayer) : ExoPlayer by player {
    @JvmField val l = Listeners()

    init {
        (player as? androidx.media3.exoplayer.StandInPlayer)?.endListeners?.add { l.ended() }
    }

    fun K() = player.release()
    fun P(playWhenReady: Boolean) = player.setPlayWhenReady(playWhenReady)
    fun g() = player.play()
    fun m(item: MediaItem) = player.setMediaItem(item)
    fun J() = player.prepare()
    fun i(positionMs: Long, @Suppress("UNUSED_PARAMETER") command: Int) = player.seekTo(positionMs)
    fun v(): Long = player.currentPosition
    fun A(): Long = player.duration

    class Listeners {
        private val listeners = ArrayList<Any?>()

        fun a(listener: Any?) {
            listeners.add(listener)
        }

        internal fun ended() = listeners.toList().forEach { (it as? app.playback.PlaybackListener)?.onStateChanged(4) }
    }
}
