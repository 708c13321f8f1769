/*
 * Sends a JSON request to the session's base URL and returns the parsed response body, doing the
 * blocking connection work on the IO dispatcher. A missing base URL, or a null or empty token when
 * auth is required, fails before any connection opens. Non-2xx replies go through parseApiError: a
 * 401 also clears the session and a 403 is passed to the organization cache before throwing.
 */
package app.offline

import android.util.Log
import app.joingroup.ComposeHelpers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import panorama.DiagLog
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

// PanoramaApi private JSON-over-HTTP core: the one request path of the client. The blocking
// network I/O runs on Dispatchers.IO; a blank 2xx body gives an empty JSONObject.

internal suspend fun PanoramaApi.executeRequest(
    path: String,
    method: String,
    body: JSONObject? = null,
    requiresAuth: Boolean = true,
    timeoutMillis: Int = 15_000,
    readTimeoutMillis: Int = 30_000,
): JSONObject = withContext(Dispatchers.IO) {
    val baseUrl = session.getBaseUrl()
    if (baseUrl == null) {
        throw ApiException("no_base_url", 0, "无法连接服务，请稍后重试")
    }
    val currentToken = session.token
    // An empty token counts as absent, so a request needing auth never goes out with a blank
    // bearer header.
    if (requiresAuth && (currentToken == null || currentToken.isEmpty())) {
        throw ApiException("unauthorized", 401, "请先登录")
    }
    val url = URL(baseUrl + path)
    val conn = url.openConnection() as HttpURLConnection
    conn.requestMethod = method
    conn.setRequestProperty("Content-Type", "application/json")
    conn.setRequestProperty("Accept", "application/json")
    "YOUR_APP_ID".trim()
        .takeIf { it.isNotEmpty() }?.let {
            conn.setRequestProperty("X-App-Id", it)
        }
    conn.setRequestProperty("X-Platform", "android")
    if (requiresAuth) {
        conn.setRequestProperty("Authorization", "Bearer $currentToken")
    }
    conn.connectTimeout = timeoutMillis
    conn.readTimeout = readTimeoutMillis
    // Output is enabled only when there is a body, so calls without one send no request body.
    conn.doOutput = (body != null)

    try {
        if (body != null) {
            val bytes = body.toString().toByteArray(Charsets.UTF_8)
            conn.outputStream.use { it.write(bytes) }
        }
        val code = conn.responseCode
        // HttpURLConnection gives error bodies only through errorStream, which can be null; a null
        // stream reads as an empty string.
        val stream: InputStream? = if (code in 200..299) conn.inputStream else conn.errorStream
        val responseText = stream?.bufferedReader(Charsets.UTF_8)?.use {
            ComposeHelpers.readAllText(it)
        } ?: ""
        if (code !in 200..299) {
            if (code == 401 && requiresAuth) {
                session.clearSession()
            }
            DiagLog.log("API $method $path → $code ${responseText.take(200)}")
            val err = parseApiError(responseText, code)
            if (code == 403 && requiresAuth) {
                OrgManager.getCache(session).handleErrorCode(err.code)
            }
            throw err
        }
        parseResponse(responseText)
    } catch (e: IOException) {
        Log.w("PanoramaApi", "网络请求失败", e)
        throw ApiException("network", 0, "网络不可用，请检查网络后重试")
    } finally {
        // Runs on success and on every failure path, so no connection is left open.
        conn.disconnect()
    }
}
