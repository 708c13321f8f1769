/*
 * Shares the pending payload to a WeChat session, shows a short toast when the returned text is
 * non-null, and passes that same result to the optional onFinish callback.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import app.wechat.ShareScene
import app.wechat.WeChatShare

class ShowSessionToastJob(
    private val context: Context,
    private val refreshNonce: PendingShare
) {
    suspend operator fun invoke() {
        val result = WeChatShare.share(context, refreshNonce.payload, ShareScene.Session)
        if (result != null) {
            Toast.makeText(context, result, Toast.LENGTH_SHORT).show()
        }
        refreshNonce.onFinish?.invoke(result)
    }
}
