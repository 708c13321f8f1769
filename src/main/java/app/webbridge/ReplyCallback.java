/*
 * Adapts an optional no-argument callback to WebView's ValueCallback, running it when the value
 * arrives and ignoring the value itself.
 */
package app.webbridge;

import kotlin.jvm.functions.Function0;

import android.webkit.ValueCallback;

public final class ReplyCallback implements ValueCallback {
    public final Function0 callback;

    public ReplyCallback(Function0 function0) {
        this.callback = function0;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        // The value is cast to String, so a non-string result throws before the callback runs.
        String str = (String) obj;
        Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
