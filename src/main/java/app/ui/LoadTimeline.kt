package app.ui

import android.content.Context
import app.common.shareToWeChat
import app.offline.NativeProject
import app.wechat.ShareScene
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.shareToWeChatTimeline(
    context: Context,
    project: NativeProject,
) {
    // Shares with the timeline scene. Otherwise identical to the session share.
    shareToWeChat(context, project, ShareScene.Timeline)
}
