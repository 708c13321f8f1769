// DownloadSaver's members that R8 merged in from other areas (the home banner list, the session
// client); they need those areas' types and come into the build with them.
package app.offline

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope

fun DownloadSaver.Companion.entryTypeOf(key: String): EntryType =
    EntryType.values().firstOrNull { it.key == key } ?: EntryType.UNKNOWN


/**
 * Loads the [provider]'s list; any failure other than cancellation gives an empty list.
 */
suspend fun DownloadSaver.fetchList(provider: PanoramaApi): List<MutableMap<String, *>> {
    return try {
        coroutineScope { provider.loadAll() }
    } catch (e: CancellationException) {
        throw e
    } catch (_: Exception) {
        listOf()
    }
}


fun DownloadSaver.getSession(context: Context): OfflineSession {
    return OfflineSession.instance ?: synchronized(this) {
        // Checked again under the lock so that two racing callers do not both create an
        // instance.
        OfflineSession.instance ?: OfflineSession(context).also { OfflineSession.instance = it }
    }
}


fun DownloadSaver.getSessionClient(session: OfflineSession): SessionClient {
    return SessionClient.instance ?: synchronized(this) {
        SessionClient.instance ?: SessionClient(session).also { SessionClient.instance = it }
    }
}
