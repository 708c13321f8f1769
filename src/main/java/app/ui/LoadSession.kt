package app.ui

import android.content.Context
import app.common.shareToWeChat
import app.offline.NativeProject
import app.wechat.ShareScene
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.shareToWeChatSession(
    context: Context,
    project: NativeProject,
) {
    // Shares with the chat-session scene. Otherwise identical to the timeline share.
    shareToWeChat(context, project, ShareScene.Session)
}
