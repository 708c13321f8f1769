// Stand-in for media3's ExoPlayer (media3 is not served here), called members only.
package androidx.media3.exoplayer

interface ExoPlayer {
    fun release()

    fun stop()
}
