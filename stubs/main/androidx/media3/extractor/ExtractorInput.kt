// Stand-in for media3's ExtractorInput (media3 is not served here), called members only.
package androidx.media3.extractor

interface ExtractorInput {
    fun peekFully(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
}
