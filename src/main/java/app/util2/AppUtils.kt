package app.util2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.offline.ProjectViewModel
import app.runtime.DispatchFunction
import app.ui.ImageUploadTask
import app.ui.PendingShare
import app.ui.ReadImageBytesTask
import app.ui.ShowResultToastTask
import app.ui.ShowSessionToastJob
import app.webbridge.BridgeException
import app.webbridge.BridgeReplier
import app.wechat.ShareScene
import app.wechat.WeChatPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The jobs a bridged page asks the app for. */
object AppUtils {
    /**
     * Shares the page to WeChat (chat or Moments) as the share button does, toast included; the
     * outcome answers request id through the bridge (DispatchFunction kind 13).
     */
    suspend fun runShareAction(context: Context, replier: BridgeReplier, payload: WeChatPayload, scene: ShareScene, id: String) {
        val share = PendingShare(payload, DispatchFunction(replier, 13, id))
        when (scene) {
            ShareScene.Session -> ShowSessionToastJob(context, share)()
            ShareScene.Timeline -> ShowResultToastTask(context, share)
        }
    }

    /**
     * The numbered picker's tap (KeyedAction): key out of the picked keys, or in at the end while
     * fewer than limit (none: no limit) are picked; at the limit notice says so.
     */
    @JvmStatic
    fun toggleSelection(limit: Int?, picked: MutableState<Any?>, notice: MutableState<Any?>, key: String) {
        @Suppress("UNCHECKED_CAST")
        val keys = picked.value as List<String>
        when {
            key in keys -> picked.value = keys - key
            limit != null && keys.size >= limit -> notice.value = "最多选择 $limit 张"
            else -> picked.value = keys + key
        }
    }

    /**
     * Uploads the picked image and answers request id with its URL; the bytes are read by
     * ReadImageBytesTask, whose refusals (unreadable or empty content, over 8 MiB) are the answer.
     */
    suspend fun uploadImageForJs(context: Context, projectVm: ProjectViewModel, replier: BridgeReplier, id: String, uri: Uri) {
        val bytes = try {
            withContext(Dispatchers.IO, ReadImageBytesTask(context, uri, null) as suspend CoroutineScope.() -> ByteArray)
        } catch (error: BridgeException) {
            return replier.sendError(id, error.code, error.message)
        }
        ImageUploadTask(projectVm, replier, id, bytes)()
    }
}
