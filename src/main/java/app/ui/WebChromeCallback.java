/*
 * Forwards WebView page events to two Kotlin functions. Each progress value goes to
 * progressListener as a boxed Integer. Each received title goes to titleListener, and a null title
 * is replaced by an empty string, so this path never passes null to the listener.
 */
package app.ui;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import kotlin.jvm.functions.Function1;

public final class WebChromeCallback extends WebChromeClient {
    public final Function1 progressListener;
    public final Function1 titleListener;

    public WebChromeCallback(Function1 byteSource, Function1 stateSetter2) {
        super();
        this.progressListener = byteSource;
        this.titleListener = stateSetter2;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        J4.j_2.e(webView, "view");
        Integer num = i;
        this.progressListener.invoke(num);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        J4.j_2.e(webView, "view");
        if (title == null) {
            title = "";
        }
        String str = title;
        this.titleListener.invoke(str);
    }
}
