package app.ui;

import android.webkit.WebView;

import functions.Action;
import kotlin.Unit;

/** Back on the in-app web page (ActionCallback2's mode 0 as R8 merged it). */
public final class WebBackAction implements Action {
    public final Object owner;
    public final Object target;

    public WebBackAction(Object owner, Object target) {
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object run() {
                WebView webView = (WebView) this.owner;
                // Back walks the WebView history first. The fallback action runs only when there
                // is nothing left to go back to.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    ((Action) this.target).invoke();
                }
                return Unit.INSTANCE;
    }
}
