package app.util2

import android.content.Context
import android.net.Uri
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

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

    /** A number in a round badge, [padding] dp above the bottom (LabelComposable's third kind). */
    @Composable
    @JvmStatic
    fun SequenceBadge(number: Int?, padding: Float) {
        Box(Modifier.padding(bottom = padding.dp).size(24.dp).background(Color.Black.copy(alpha = 0.55f), CircleShape), contentAlignment = Alignment.Center) {
            Text(number?.toString() ?: "", color = Color.White, fontSize = 12.sp)
        }
    }
}
