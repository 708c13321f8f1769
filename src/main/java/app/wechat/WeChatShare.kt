package app.wechat

import android.content.Context
import android.graphics.BitmapFactory
import app.ui.jpegBytes
import app.ui.scaledDownTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * Shares a web page to WeChat as a card with its thumbnail. Returns null once WeChat has the
 * request, otherwise the message to show (no WeChat installed, WeChat not opened).
 */
object WeChatShare {
    suspend fun share(context: Context, payload: WeChatPayload, scene: ShareScene): String? {
        val thumbnail = withContext(Dispatchers.IO) { thumbnail(payload.imageUrl) }
        @Suppress("UNCHECKED_CAST")
        return withContext(Dispatchers.Main, SendWeChatShare(context, payload, thumbnail, scene, null) as suspend CoroutineScope.() -> String?)
    }

    /** The card's thumbnail: the image at url, at most 150 px, as JPEG; none when it can't be had. */
    private fun thumbnail(url: String): ByteArray? = runCatching {
        if (url.isBlank()) return null
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        val bytes = try {
            connection.inputStream.use { it.readBytes() }
        } finally {
            connection.disconnect()
        }
        // The SDK refuses a thumbnail over 128 KB.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.scaledDownTo(150)?.jpegBytes(quality = 80)?.takeIf { it.size <= 131072 }
    }.getOrNull()
}
