// Stand-in for media3's PlayerView (media3 is not served here), called members only: a view that
// holds the player it shows.
package androidx.media3.ui

import android.content.Context
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer

class PlayerView(context: Context) : FrameLayout(context) {
    var player: ExoPlayer? = null
}
