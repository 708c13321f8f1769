/*
 * Downloads the image at the URL held in refreshNonce and decodes it into a Bitmap. It returns
 * null for a bad URL, a non-2xx status, any exception or undecodable bytes.
 */
package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL

class DownloadBitmapJob(private val refreshNonce: String) {
    suspend operator fun invoke(): Bitmap? {
        val connection = try {
            (URL(refreshNonce).openConnection() as HttpURLConnection).apply {
                connectTimeout = 10_000
                readTimeout = 10_000
                instanceFollowRedirects = true
            }
        } catch (e: Exception) {
            return null
        }
        return try {
            if (connection.responseCode !in 200..299) return null
            val bytes = connection.inputStream.use { it.readBytes() }
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        } catch (e: Exception) {
            null
        } finally {
            // This runs on every path once the connection exists, including the early return for a
            // non-2xx status.
            connection.disconnect()
        }
    }
}
