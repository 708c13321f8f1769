// Facade for media3's ExoPlayer under the alias name the background-music player
// (app.ui.AuthSessionManager) gives it, its listeners a list it adds to; PlayerBuilder is
// ExoPlayer.Builder.
package player

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

class AudioPlayer(private val player: ExoPlayer) : ExoPlayer by player {
    @JvmField val listeners: MutableList<Any?> = ArrayList()
}

class PlayerBuilder(context: Context) {
    private val builder = ExoPlayer.Builder(context)

    fun build(): AudioPlayer = AudioPlayer(builder.build())
}
