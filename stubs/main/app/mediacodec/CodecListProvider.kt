// Stand-in for media3's private codec-list interface (MediaCodecUtil's MediaCodecListCompat, not
// served here), under the name the code gives it.
package app.mediacodec

import android.media.MediaCodecInfo

interface CodecListProvider {
    fun getCodecCount(): Int
    fun getCodecInfoAt(index: Int): MediaCodecInfo
    fun secureDecodersExplicit(): Boolean
    fun isFeatureSupported(feature: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
    fun isFeatureRequired(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
}
