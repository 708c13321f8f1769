package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import app.offline.ByteSource;

/**
 * Passes WebView progress and title changes on to the two listeners.
 */
public final class WebChromeCallback extends WebChromeClient {
    public final ByteSource progressListener;
    public final StateSetter2 titleListener;

    public WebChromeCallback(ByteSource byteSource, StateSetter2 stateSetter2) {
        super();
        this.progressListener = byteSource;
        this.titleListener = stateSetter2;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        J4.j_2.e(webView, "view");
        Integer num = i;
        this.progressListener.b(num);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        J4.j_2.e(webView, "view");
        // A null title is passed on as an empty string, so titleListener never receives null.
        if (title == null) {
            title = "";
        }
        String str = title;
        this.titleListener.b(str);
    }
}
