package app.common

import android.content.Context
import app.offline.NativeProject
import app.ui.PendingShare
import app.ui.ShowResultToastTask
import app.ui.ShowSessionToastJob
import app.wechat.ShareScene
import app.wechat.WeChatPayload

/**
 * Shares the project's link to WeChat (a chat or Moments) as a card with its name, summary and
 * cover, through WeChatShare.share; what there is to report (no WeChat, WeChat not opened) is a
 * toast. A project that can't be shared has no link, and nothing happens.
 */
suspend fun shareToWeChat(context: Context, project: NativeProject, scene: ShareScene) {
    val url = project.getShareUrl() ?: return
    val share = PendingShare(WeChatPayload(project.name, project.summary, url, project.coverUrl), null)
    when (scene) {
        ShareScene.Session -> ShowSessionToastJob(context, share)()
        ShareScene.Timeline -> ShowResultToastTask(context, share)
    }
}
