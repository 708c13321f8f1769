// DownloadSaver's members that R8 merged in from other areas (an entry type, an offline session and
// its client), moved aside: EntryType, OfflineSession and SessionClient are in no file, and nothing
// calls these members.
package app.offline

import android.content.Context

fun DownloadSaver.Companion.entryTypeOf(key: String): EntryType =
    EntryType.values().firstOrNull { it.key == key } ?: EntryType.UNKNOWN


fun DownloadSaver.getSession(context: Context): OfflineSession {
    return OfflineSession.instance ?: synchronized(DownloadSaver::class.java) {
        // Checked again under the lock so that two racing callers do not both create an
        // instance.
        OfflineSession.instance ?: OfflineSession(context).also { OfflineSession.instance = it }
    }
}


fun DownloadSaver.getSessionClient(session: OfflineSession): SessionClient {
    return SessionClient.instance ?: synchronized(DownloadSaver::class.java) {
        SessionClient.instance ?: SessionClient(session).also { SessionClient.instance = it }
    }
}
