package messaging

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.offline.SessionStore
import app.ui.OpenTimelineJob
import app.ui.SessionStarter
import app.webbridge.BridgeReplier
import app.wechat.WeChatPayload
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * One message from a page's PanoramaAppNative.postMessage, handled on the WebView's thread (kind
 * 1). The message is {id, method, params}; malformed JSON or an empty id gets no reply, as there is
 * no id to answer. The methods:
 * - session {force}: the sign-in token; none stored, or a forced request, answers login_required.
 * - share {scene: "session" | "timeline", title, summary, url, image}: the page as a WeChat card.
 * - pickImage: the id waits in the replier's channel for the host's image picker, whose result
 *   (ImportUriTask) uploads the image and answers {url}.
 * Any other method answers unknown_method.
 */
class MessageRunnable(@JvmField val replier: BridgeReplier, @JvmField val kind: Int, @JvmField val raw: String) : Runnable {
    override fun run() {
        val message = try {
            JSONObject(raw)
        } catch (malformed: JSONException) {
            return
        }
        val id = message.optString("id")
        if (id.isEmpty()) return
        val params = message.optJSONObject("params") ?: JSONObject()
        val context = replier.webView?.context ?: return
        when (message.optString("method")) {
            "session" -> {
                val token = SessionStore.getInstance(context).token
                if (!params.optBoolean("force") && !token.isNullOrEmpty()) {
                    replier.sendReply(id, true, JSONObject().put("token", token), null)
                } else {
                    replier.sendError(id, "login_required", "请先登录")
                }
            }
            "share" -> {
                val payload = WeChatPayload(params.optString("title"), params.optString("summary"), params.optString("url"), params.optString("image"))
                val app = context.applicationContext
                (context as LifecycleOwner).lifecycleScope.launch {
                    if (params.optString("scene") == "timeline") OpenTimelineJob(payload, id, app, replier).run() else SessionStarter(payload, id, app, replier).run()
                }
            }
            "pickImage" -> replier.channel = id
            else -> replier.sendError(id, "unknown_method", "不认识这个调用")
        }
    }
}
