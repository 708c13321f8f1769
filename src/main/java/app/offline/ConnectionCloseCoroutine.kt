/*
 * Suspends until the calling coroutine is cancelled, then disconnects this connection.
 */
package app.offline

import kotlinx.coroutines.awaitCancellation
import java.net.HttpURLConnection

internal suspend fun HttpURLConnection.closeWhenCancelled() {
  try {
    awaitCancellation()
  } finally {
    disconnect()
  }
}
