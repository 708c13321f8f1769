package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.offline.SessionStore
import java.net.URLEncoder

/** The server's legal pages ("/privacy", "/terms"), opened in a browser. */
object LegalPages {
    /**
     * Opens the page at path under the session's base URL, with the app's id as the app query
     * parameter. Returns a message for the user when there is no base URL or no browser, else null.
     */
    @JvmStatic
    fun open(context: Context, session: SessionStore, path: String): String? {
        val baseUrl = session.getBaseUrl() ?: return "\u6682\u65f6\u65e0\u6cd5\u6253\u5f00\u8be5\u9875\u9762\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
        val url = baseUrl + path + "?app=" + URLEncoder.encode("com.acmeco.acmeapp", "UTF-8")
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            null
        } catch (e: ActivityNotFoundException) {
            "\u6ca1\u6709\u627e\u5230\u6d4f\u89c8\u5668\uff0c\u65e0\u6cd5\u6253\u5f00\u8be5\u9875\u9762"
        }
    }
}
