package app.ui;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.lifecycle.t_2;

import u0.DisposableEffectResult;

public final class WebViewDisposer implements DisposableEffectResult {
    public final WebViewHolder holder;
    public final t_2 lifecycleOwner;
    public final p3.c_2 observer;
    public final WebView webView;

    public WebViewDisposer(WebViewHolder holder, t_2 lifecycleOwner, p3.c_2 observer, WebView webView) {
        this.holder = holder;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.webView = webView;
    }

    @Override
    public final void dispose() {
        ViewGroup viewGroup = null;
        // The holder is cleared before the WebView is torn down.
        this.holder.value = null;
        this.lifecycleOwner.c().f(this.observer);
        WebView webView = this.webView;
        webView.stopLoading();
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        }
        // The parent may be null or may not be a ViewGroup. Removal only happens for a ViewGroup
        // parent.
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
        // destroy() comes last, after loading has stopped and the view is detached.
        webView.destroy();
    }
}
