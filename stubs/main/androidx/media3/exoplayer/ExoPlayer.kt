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

    /** Plays when ready, or pauses where it is. */
    fun setPlayWhenReady(playWhenReady: Boolean) {}

    /** 0 plays once, 1 repeats the item. */
    fun setRepeatMode(repeatMode: Int) {}

    /** The playing position and the item's length in milliseconds (C.TIME_UNSET, unknown, for the length). */
    val currentPosition: Long get() = 0L

    val duration: Long get() = Long.MIN_VALUE + 1

    fun seekTo(positionMs: Long) {}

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

    var repeatMode = 0
        private set

    /** How long it has played since its media item was set, in milliseconds. */
    override val currentPosition: Long
        get() = playedMillis + if (isPlaying) SystemClock.uptimeMillis() - startedAt else 0L

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (playWhenReady) {
            play()
        } else if (isPlaying) {
            playedMillis = currentPosition
            isPlaying = false
        }
    }

    override fun setRepeatMode(repeatMode: Int) {
        this.repeatMode = repeatMode
    }

    override fun seekTo(positionMs: Long) {
        playedMillis = positionMs
        startedAt = SystemClock.uptimeMillis()
    }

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
