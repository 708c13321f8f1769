package messaging;

import app.webbridge.BridgeReplier;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One message from a page's PanoramaAppNative.postMessage, handled on the WebView's thread (kind
 * 1). The message is {id, method, params}. Malformed JSON or an empty id gets no reply, as there
 * is no id to answer. No page method has a handler joined to this router yet, so every call is
 * answered unknown_method.
 */
public final class MessageRunnable implements Runnable {
    public final BridgeReplier replier;
    public final int kind;
    public final String raw;

    public MessageRunnable(BridgeReplier replier, int kind, String raw) {
        this.replier = replier;
        this.kind = kind;
        this.raw = raw;
    }

    @Override
    public final void run() {
        JSONObject message;
        try {
            message = new JSONObject(this.raw);
        } catch (JSONException malformed) {
            return;
        }
        String id = message.optString("id");
        if (id.length() != 0) {
            this.replier.sendError(id, "unknown_method", "\u4e0d\u8ba4\u8bc6\u8fd9\u4e2a\u8c03\u7528");
        }
    }
}
