/*
 * Starts a share of the given payload to ShareScene.Session through AppUtils.runShareAction,
 * passing along the context, session id and bridge replier.
 */
package app.ui

import android.content.Context
import app.util2.AppUtils
import app.webbridge.BridgeReplier
import app.wechat.ShareScene
import app.wechat.WeChatPayload

class SessionStarter(
    private val sessionType: WeChatPayload,
    private val sessionId: String,
    private val appContext: Context,
    private val callback: BridgeReplier
) {
    suspend fun run() {
        AppUtils.runShareAction(appContext, callback, sessionType, ShareScene.Session, sessionId)
    }
}
