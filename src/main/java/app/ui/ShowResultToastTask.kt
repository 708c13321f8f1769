/*
 * Shares the pending payload to the WeChat timeline and shows any non-null result text as a short
 * toast. It then passes that result, possibly null, to the optional onFinish callback.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import app.wechat.ShareScene
import app.wechat.WeChatShare

internal suspend fun ShowResultToastTask(context: Context, pendingShare: PendingShare) {
    val result = WeChatShare.share(
        context = context,
        payload = pendingShare.payload,
        scene = ShareScene.Timeline
    )
    result?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    pendingShare.onFinish?.invoke(result)
}
