/*
 * Downloads an image and decodes it to an ARGB_8888 bitmap. It returns null rather than throwing
 * on a bad URL, a non-2xx status, a network or stream error, or bytes BitmapFactory cannot decode.
 */
package app.offline

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.HttpURLConnection
import java.net.URL

internal class DownloadBitmapTask(
    private val url: String,
) {
    suspend fun run(): Bitmap? {
        val connection =
            try {
                (URL(url).openConnection() as HttpURLConnection)
            } catch (e: Exception) {
                return null
            }
        // The HTTP calls block the calling thread even though run is a suspend function.
        return try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 20_000
            connection.instanceFollowRedirects = true
            // Reading responseCode opens the connection, so the timeouts and redirect setting must
            // come before it. For example, a 404 yields null.
            if (connection.responseCode !in 200..299) {
                null
            } else {
                connection.inputStream.use { input ->
                    val bytes = input.readBytes()
                    BitmapFactory.decodeByteArray(
                        bytes,
                        0,
                        bytes.size,
                        BitmapFactory.Options().apply { inPreferredConfig = Bitmap.Config.ARGB_8888 },
                    )
                }
            }
        } catch (e: Exception) {
            null
        } finally {
            // Runs on every path once a connection object exists, including all the null returns.
            connection.disconnect()
        }
    }
}
