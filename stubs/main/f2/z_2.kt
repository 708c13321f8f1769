// Facade for the minified name of media3's MediaItem companion: a(uri) = MediaItem.fromUri(uri).
package f2

import androidx.media3.common.MediaItem

object z_2 {
    @JvmStatic
    fun a(uri: String): MediaItem = MediaItem.fromUri(uri)
}
