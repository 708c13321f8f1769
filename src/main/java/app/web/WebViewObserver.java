package app.web;

import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Kind 1: the in-app web page's WebView pauses and resumes with the lifecycle it is shown in.
 */
public final class WebViewObserver implements LifecycleEventObserver {
    public final int kind;
    public final WebView webView;

    public WebViewObserver(int kind, WebView webView) {
        this.kind = kind;
        this.webView = webView;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            webView.onPause();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            webView.onResume();
        }
    }
}
