/*
 * Cleanup for a WebView effect. On dispose it clears the holder's onSelect, stops observing the
 * lifecycle, stops loading, detaches the WebView from its parent and destroys it.
 */
package app.ui;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class WebViewDisposer implements DisposableEffectResult {
    public final ActionHolder holder;
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleObserver observer;
    public final WebView webView;

    public WebViewDisposer(ActionHolder holder, LifecycleOwner lifecycleOwner, LifecycleObserver observer, WebView webView) {
        this.holder = holder;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.webView = webView;
    }

    @Override
    public final void dispose() {
        ViewGroup viewGroup = null;
        this.holder.onSelect = null;
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
        WebView webView = this.webView;
        webView.stopLoading();
        ViewParent parent = webView.getParent();
        // The view is removed only when its parent is a ViewGroup. A missing parent or another
        // kind of parent is left alone, and destroy runs in every case after that check.
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
        webView.destroy();
    }
}
