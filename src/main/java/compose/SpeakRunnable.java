package compose;

import android.webkit.WebView;

import app.webbridge.ReplyCallback;

import kotlin.jvm.functions.Function0;

/**
 * Posted to a WebView (kind 10): evaluates script in the page, then runs callback, if any, once
 * the page has run it.
 */
public final class SpeakRunnable implements Runnable {
    public final WebView webView;
    public final String script;
    public final Function0 callback;
    public final int kind;

    public SpeakRunnable(WebView webView, String script, Function0 callback, int kind) {
        this.webView = webView;
        this.script = script;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.webView.evaluateJavascript(this.script, new ReplyCallback(this.callback));
    }
}
