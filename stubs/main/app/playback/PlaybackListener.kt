// Facade for media3's Player.Listener under the alias name the players' StateCallback gives it:
// onStateChanged is onPlaybackStateChanged (4 is STATE_ENDED). The stand-in players call it.
package app.playback

fun interface PlaybackListener {
    fun onStateChanged(state: Int)
}
