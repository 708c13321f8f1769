// Facade for the minified name of media3's ExoPlayer.Builder: a() = build(), as the m2.D_2 facade.
package m2

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

class o_2(context: Context) {
    private val builder = ExoPlayer.Builder(context)

    fun a(): D_2 = D_2(builder.build())
}
