// The message a failure shows the user, moved here from OfflineUtils.kt, whose offline-package half
// does not build yet.
package app.offline

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

private const val ERROR_NETWORK = "网络不可用，请检查网络后重试"

fun userErrorMessage(fallback: String, e: Throwable): String = when (e) {
    is ApiException -> e.message?.takeIf { it.isNotBlank() } ?: fallback
    is ProjectStateException -> e.message?.takeIf { it.isNotBlank() } ?: fallback
    is UnknownHostException,
    is SocketTimeoutException,
    is ConnectException,
    is SSLException,
    -> ERROR_NETWORK
    else -> fallback
}
