/*
 * Sends replies from native code back to the page loaded in a WebView. sendResult and sendError
 * both go through sendReply, which wraps the id, success flag and payload in one JSON object and
 * posts a script that calls the page's reply handler. The webView field must be set before replies
 * can reach the page; while it is null, replies are dropped and only the optional callback runs.
 */
package app.webbridge;

import compose.SpeakRunnable;

import kotlin.jvm.functions.Function0;

import app.collections.Intrinsics;

import app.ui.ShareService;

import android.webkit.WebView;

import org.json.JSONObject;

public final class BridgeReplier {
    public WebView webView;
    public String channel;
    public ShareService bridge;

    public static void sendResult(BridgeReplier bridgeReplier, String str, JSONObject jSONObject) {
        bridgeReplier.sendReply(str, true, jSONObject, null);
    }

    /**
     * Errors travel as a payload holding code and message, with ok set to false.
     */
    public final void sendError(String id, String code, String message) {
        try {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(code, "code");
            Intrinsics.checkNotNullParameter(message, "message");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("code", code);
            jSONObject.put("message", message);
            sendReply(id, false, jSONObject, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void sendReply(String id, boolean ok, JSONObject payload, Function0 function0) {
        try {
            Intrinsics.checkNotNullParameter(id, "id");
            WebView webView = this.webView;
            if (webView == null) {
                if (function0 != null) {
                    function0.invoke();
                }
                return;
            }
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("id", id);
            jSONObject.put("ok", ok);
            jSONObject.put("payload", payload);
            // Each link of the && chain is checked first, so a page without PanoramaApp or __reply
            // ignores the reply instead of throwing.
            String script = "window.PanoramaApp&&window.PanoramaApp.__reply&&window.PanoramaApp.__reply(" + jSONObject + ")";
            webView.post(new SpeakRunnable(webView, script, function0, 10));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
