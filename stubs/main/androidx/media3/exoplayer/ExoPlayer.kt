// Stand-in for media3's ExoPlayer (media3 is not served here), called members only. The player
// the builder makes plays nothing: it keeps its media item, whether it plays, and its position;
// of a WAV item it reads the length from its header, and at the end (by the device's clock) it
// repeats (repeat mode 1) or stops and tells its end listeners (playback state 4, ENDED) on the
// main thread.
package androidx.media3.exoplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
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

    /** Called on the main thread when the item has played to its end (not while it repeats). */
    val endListeners = ArrayList<() -> Unit>()

    /** The item's length in milliseconds once its WAV header has been read, else unknown. */
    @Volatile private var lengthMillis = Long.MIN_VALUE + 1
    private val main = Handler(Looper.getMainLooper())
    @Volatile private var plays = 0

    /** Ends the item that play started once the device's clock has reached its length, or repeats it. */
    private fun watch(play: Int) {
        main.postDelayed({
            if (play == plays && isPlaying) {
                val length = lengthMillis
                if (length > 0 && currentPosition >= length) {
                    if (repeatMode == 1) {
                        seekTo(0L)
                        watch(play)
                    } else {
                        playedMillis = length
                        isPlaying = false
                        endListeners.toList().forEach { it() }
                    }
                } else {
                    watch(play)
                }
            }
        }, 50L)
    }

    override val duration: Long
        get() = lengthMillis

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
        lengthMillis = Long.MIN_VALUE + 1
        // A WAV's length: its data size over its byte rate (a header of 44 bytes, as the server
        // stand-in writes them).
        Thread {
            runCatching {
                val head = java.net.URL(mediaItem.uri).openStream().use { it.readNBytes(44) }
                val bytes = java.nio.ByteBuffer.wrap(head).order(java.nio.ByteOrder.LITTLE_ENDIAN)
                if (head.size == 44 && String(head, 0, 4) == "RIFF" && String(head, 8, 4) == "WAVE") {
                    lengthMillis = (bytes.getInt(40).toLong() and 0xffffffffL) * 1000L / bytes.getInt(28)
                }
            }
        }.start()
    }

    override fun prepare() {
        isPrepared = mediaItem != null && !isReleased
    }

    override fun play() {
        if (isPrepared && !isPlaying) {
            startedAt = SystemClock.uptimeMillis()
            isPlaying = true
            watch(++plays)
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
