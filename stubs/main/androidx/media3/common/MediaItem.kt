// Stand-in for media3's MediaItem (media3 is not served here): the URI a player is given.
package androidx.media3.common

data class MediaItem(val uri: String) {
    companion object {
        @JvmStatic
        fun fromUri(uri: String): MediaItem = MediaItem(uri)
    }
}
