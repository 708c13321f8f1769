/*
 * Reloads a remote panorama image into Compose states. Both states are reset before the fetch, so
 * neither a stale image nor a stale error shows while it runs. After an attempt that is not
 * cancelled, exactly one of failed or profile is set.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.offline.RemotePanoramaImage
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

private suspend fun CoroutineScope.refreshProfile(
    fetch: suspend () -> RemotePanoramaImage?,
    failed: MutableState<Boolean>,
    profile: MutableState<RemotePanoramaImage?>,
) {
    failed.value = false
    profile.value = null
    // Any non-cancellation failure is reported as a missing result.
    val result = try {
        fetch()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }
    if (result == null) {
        failed.value = true
    } else {
        profile.value = result
    }
}
