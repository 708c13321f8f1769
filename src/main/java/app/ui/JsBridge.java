/*
 * Connects a WebView page to native code in both directions. postMessage receives JSON from page
 * script, and sendResult builds a JSON reply for a request id. Both wrap their string in a
 * BridgeReplyTask posted to the WebView, using mode 0 for incoming messages and mode 1 for
 * replies.
 */
package app.ui;

import android.webkit.WebView;

import org.json.JSONObject;

import app.collections.Intrinsics;
import app.offline.SessionStore;

public final class JsBridge {
    public final WebView webView;
    public final SessionStore config;
    public final ActionHolder callbacks;
    public final String pageUrl;

    public JsBridge(WebView webView, SessionStore config, ActionHolder callbacks, String pageUrl) {
        this.webView = webView;
        this.config = config;
        this.callbacks = callbacks;
        this.pageUrl = pageUrl;
    }

    public final void sendResult(String id, String token, String code, String msg, boolean success) {
        try {
            JSONObject payload = new JSONObject();
            // A token is sent only when success is true and token is non-null. Otherwise code and
            // message are sent, falling back to failed and a failure text when null, while ok
            // still mirrors success.
            if (success && token != null) {
                payload.put("token", token);
            } else {
                payload.put("code", code != null ? code : "failed");
                payload.put("message", msg != null ? msg : "失败");
            }
            JSONObject body = new JSONObject();
            body.put("id", id);
            body.put("ok", success);
            body.put("payload", payload);
            // Quoting turns the serialized body into a JSON string literal.
            String escaped = JSONObject.quote(body.toString());
            this.webView.post(new BridgeReplyTask(this, escaped, 1));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @android.webkit.JavascriptInterface
    public final void postMessage(String json) {
        Intrinsics.checkNotNullParameter(json, "body");
        this.webView.post(new BridgeReplyTask(this, json, 0));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
