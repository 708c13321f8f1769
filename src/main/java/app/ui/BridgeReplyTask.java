/*
 * Runnable that performs one step of a JavaScript bridge exchange for a JsBridge, chosen by kind.
 * Kind 0 parses a request payload and checks that the WebView is still on the bridge's page and
 * that the method is session. It then answers with a stored token or asks the host through
 * callbacks.onSelect. Any other kind delivers a reply by evaluating a script that calls
 * window.PanoramaApp.__reply.
 */
package app.ui;

import app.collections.Intrinsics;
import app.offline.OfflineUtils;
import app.offline.SessionStore;
import app.runtime.DispatchFunction;
import kotlin.jvm.functions.Function1;
import org.json.JSONException;
import org.json.JSONObject;

public final class BridgeReplyTask
implements Runnable {
    public final int kind;
    public final JsBridge bridge;
    public final String payload;

    public BridgeReplyTask(JsBridge jsBridge, String string, int n) {
        this.kind = n;
        this.bridge = jsBridge;
        this.payload = string;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                String string = this.payload;
                JsBridge jsBridge = this.bridge;
                JSONObject jSONObject;
                try {
                    jSONObject = new JSONObject(string);
                }
                catch (JSONException jSONException) {
                    // Malformed JSON is dropped without a reply. A request whose id is missing or
                    // empty is also dropped at the next check, since no reply could be addressed
                    // without it.
                    return;
                }
                String id = jSONObject.optString("id");
                if (id.length() != 0) {
                    String url = jsBridge.webView.getUrl();
                    // A null URL is treated as an empty string before normalizing, so it is
                    // compared against pageUrl instead of throwing. A mismatch replies with a null
                    // value, the code not_in_app, a message and false.
                    if (!OfflineUtils.matches(OfflineUtils.normalizeUrl(url == null ? "" : url), jsBridge.pageUrl)) {
                        jsBridge.sendResult(id, null, "not_in_app", "\u5f53\u524d\u9875\u9762\u4e0d\u80fd\u4f7f\u7528 App \u767b\u5f55", false);
                    } else if (!Intrinsics.areEqual(jSONObject.optString("method"), "session")) {
                        jsBridge.sendResult(id, null, "unknown_method", "\u4e0d\u8ba4\u8bc6\u8fd9\u4e2a\u8c03\u7528", false);
                    } else {
                        JSONObject params = jSONObject.optJSONObject("params");
                        // force is false when params is missing. When force is true, the stored
                        // session is cleared and the cached-token reply is always skipped, so the
                        // host is asked instead.
                        boolean force = params != null && params.optBoolean("force");
                        SessionStore sessionStore = jsBridge.config;
                        if (force) {
                            sessionStore.clearSession();
                        }
                        String token = sessionStore.token;
                        if (!force && token != null && token.length() != 0) {
                            // Example: a request with id 7 and method session, with a non-empty
                            // stored token, replies with id 7, that token and true without asking
                            // the host.
                            jsBridge.sendResult(id, token, null, null, true);
                        } else {
                            // Ask the host for a session; without a provider the request fails
                            DispatchFunction dispatchFunction = new DispatchFunction(jsBridge, 4, id);
                            Function1 function1 = jsBridge.callbacks.onSelect;
                            if (function1 == null) {
                                dispatchFunction.invoke(Boolean.FALSE);
                            } else {
                                function1.invoke(dispatchFunction);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // payload is inserted as-is inside JSON.parse(...), so it must already be a
                // JavaScript string literal holding JSON text. The && chain makes the script do
                // nothing when window.PanoramaApp or __reply is absent.
                this.bridge.webView.evaluateJavascript("window.PanoramaApp&&window.PanoramaApp.__reply&&window.PanoramaApp.__reply(JSON.parse(" + this.payload + "))", null);
                return;
            }
        }
    }
}
