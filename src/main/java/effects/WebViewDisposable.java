package effects;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

/** Kind 12: the disposal of a WebView shown by a DisposableEffect (WebViewFactory's mode 1): it is destroyed. */
public final class WebViewDisposable implements DisposableEffectResult {
    public final int kind;
    public final WebView webView;

    public WebViewDisposable(int kind, WebView webView) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public void dispose() {
        this.webView.destroy();
    }
}
