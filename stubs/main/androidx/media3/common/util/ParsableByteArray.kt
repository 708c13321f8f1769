// Stand-in for media3's ParsableByteArray (media3 is not served here): a byte buffer, called
// members only.
package androidx.media3.common.util

class ParsableByteArray(size: Int) {
    @JvmField
    val data = ByteArray(size)
}
