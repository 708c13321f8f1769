/*
 * Uploads a panorama with one HTTP PUT to the grant's URL, and the caller's writer streams the
 * body. A non-2xx status is logged with at most 400 characters of the error body and thrown as
 * upload_failed. An IOException becomes a network ApiException with status 0.
 */
package app.offline

import android.util.Log
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL

internal fun uploadPanorama(
  grant: UploadGrant,
  length: Long,
  writer: (OutputStream) -> Unit,
) {
  val connection = (URL(grant.putUrl).openConnection() as HttpURLConnection).apply {
    requestMethod = "PUT"
    doOutput = true
    setRequestProperty("Content-Type", grant.contentType)
    // Fixed-length streaming sends the body without buffering it all, so the writer must write
    // exactly length bytes.
    setFixedLengthStreamingMode(length)
    connectTimeout = 15_000
    readTimeout = 300_000
  }
  try {
    connection.outputStream.use(writer)
    val status = connection.responseCode
    if (status !in 200..299) {
      val body = connection.errorStream?.bufferedReader()?.use { it.readText() }?.take(400).orEmpty()
      Log.w("PanoramaApi", "上传失败 status=$status body=$body")
      throw ApiException("upload_failed", status, "上传没有成功，请检查网络后重试")
    }
  } catch (exception: IOException) {
    Log.w("PanoramaApi", "网络请求失败", exception)
    throw ApiException("network", 0, "网络不可用，请检查网络后重试")
  } finally {
    connection.disconnect()
  }
}
