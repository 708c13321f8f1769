/*
 * Supplies the shared WebView to a Compose host. Modes 0 and the default build a FrameLayout that
 * holds the WebView at full size, with mode 0 also setting a background colour. Mode 1 returns a
 * WebViewDisposable for a DisposableEffect. Because addView throws IllegalStateException when the
 * view already has a parent, the WebView must be detached before a frame-building mode runs again.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import kotlin.jvm.functions.Function1;
import effects.WebViewDisposable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.DisposableEffectScope;

public final class WebViewFactory implements Function1 {
    public final int mode;
    public final WebView webView;

    public WebViewFactory(WebView webView, int i) {
        this.mode = i;
        this.webView = webView;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        WebView webView = this.webView;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((Context) obj, "ctx");
                FrameLayout frameLayout = new FrameLayout((Context) obj);
                frameLayout.setBackgroundColor(BannerKt.BackgroundColor);
                // Both -1 values are ViewGroup.LayoutParams.MATCH_PARENT, so the page fills the
                // frame.
                frameLayout.addView(webView, new ViewGroup.LayoutParams(-1, -1));
                return frameLayout;
            case 1:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                // The returned object is the result DisposableEffect keeps for disposal, bound to
                // this WebView.
                return new WebViewDisposable(12, webView);
            default:
                Intrinsics.checkNotNullParameter((Context) obj, "ctx");
                FrameLayout frameLayout2 = new FrameLayout((Context) obj);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
                frameLayout2.addView(webView, layoutParams);
                return frameLayout2;
        }
    }
}
