// Stand-in for media3's ExoPlayer (media3 is not served here), called members only. The player
// the builder makes plays nothing: it keeps its media item, whether it plays, and its position.
package androidx.media3.exoplayer

import android.content.Context
import android.os.SystemClock
import androidx.media3.common.MediaItem

interface ExoPlayer {
    fun release()

    fun stop()

    fun setMediaItem(mediaItem: MediaItem) {}

    fun prepare() {}

    fun play() {}

    fun setVolume(volume: Float) {}

    class Builder(@Suppress("unused") private val context: Context) {
        fun build(): ExoPlayer = StandInPlayer()
    }
}

/** The player ExoPlayer.Builder makes: prepared with a media item it plays until stopped. */
class StandInPlayer : ExoPlayer {
    var mediaItem: MediaItem? = null
        private set
    var isPrepared = false
        private set
    var isPlaying = false
        private set
    var isReleased = false
        private set
    var volume = 1f
        private set
    private var startedAt = 0L
    private var playedMillis = 0L

    /** How long it has played since its media item was set, in milliseconds. */
    val currentPosition: Long
        get() = playedMillis + if (isPlaying) SystemClock.uptimeMillis() - startedAt else 0L

    override fun setMediaItem(mediaItem: MediaItem) {
        stop()
        this.mediaItem = mediaItem
        playedMillis = 0L
    }

    override fun prepare() {
        isPrepared = mediaItem != null && !isReleased
    }

    override fun play() {
        if (isPrepared && !isPlaying) {
            startedAt = SystemClock.uptimeMillis()
            isPlaying = true
        }
    }

    override fun setVolume(volume: Float) {
        this.volume = volume
    }

    override fun stop() {
        playedMillis = currentPosition
        isPlaying = false
        isPrepared = false
    }

    override fun release() {
        stop()
        mediaItem = null
        isReleased = true
    }
}
