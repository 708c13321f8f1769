/*
 * Only when forceSync is set, this fetches the scene list through a new PanoramaApi and replaces
 * listState if the list differs.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.offline.DownloadSaver
import app.offline.PanoramaApi
import app.offline.SceneAsset
import app.offline.SessionStore

class ListSyncTask(
    private val forceSync: Boolean,
    private val appContext: Context,
    private val listState: MutableState<List<SceneAsset>>
) {
    suspend fun run() {
        if (!forceSync) return
        val api = PanoramaApi(SessionStore.getInstance(appContext))
        val list = DownloadSaver.DEFAULT.fetchList(api)
        // Only asset id and label are compared, in order, so a reordering triggers an update but
        // changes to other fields do not.
        val listIds = list.map { it.assetId to it.label }
        val currentList = listState.value
        val currentListIds = currentList.map { it.assetId to it.label }
        if (listIds != currentListIds) {
            listState.value = list
        }
    }
}
