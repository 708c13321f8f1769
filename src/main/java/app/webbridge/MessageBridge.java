/*
 * Exposes postMessage to JavaScript in a WebView and passes each raw message string unchanged to
 * the dispatch handler given at construction.
 */
package app.webbridge;

import app.collections.Intrinsics;

import app.runtime.DispatchFunction;

import android.webkit.JavascriptInterface;

public final class MessageBridge {
    public final DispatchFunction handler;

    public MessageBridge(DispatchFunction dispatchFunction) {
        this.handler = dispatchFunction;
    }

    @JavascriptInterface
    public final void postMessage(String raw) {
        // A null message from the page fails here, before the handler runs.
        Intrinsics.checkNotNullParameter(raw, "raw");
        this.handler.invoke(raw);
    }
}
