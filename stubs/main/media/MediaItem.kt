// Facade for media3's MediaItem factory under the alias name the background-music player gives it.
package media

object MediaItem {
    @JvmStatic
    fun fromUri(uri: String): androidx.media3.common.MediaItem = androidx.media3.common.MediaItem.fromUri(uri)
}
