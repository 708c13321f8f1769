/*
 * Shares payload to the Timeline scene through AppUtils.runShareAction, passing context, replier
 * and sessionId along, and leaves any result handling to that call.
 */
package app.ui

import android.content.Context
import app.util2.AppUtils
import app.wechat.ShareScene
import app.wechat.WeChatPayload
import app.webbridge.BridgeReplier

class OpenTimelineJob(
    private val payload: WeChatPayload,
    private val sessionId: String,
    private val context: Context,
    private val replier: BridgeReplier
) {
    suspend fun run() {
        AppUtils.runShareAction(context, replier, payload, ShareScene.Timeline, sessionId)
    }
}
