package app.ui;

import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import app.web.WebViewObserver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The in-app web page's DisposableEffect (ComposeEffectHandler's variant 0 as R8 merged it): the
 * WebView follows the lifecycle while it is shown, and is torn down with it.
 */
public final class WebViewLifecycleEffect implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;

    public WebViewLifecycleEffect(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                WebView webView = (WebView) this.second;
                // The observer is registered here, and the returned WebViewDisposer is given the
                // same observer and lifecycle owner for disposal.
                WebViewObserver webViewObserver = new WebViewObserver(1, webView);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                lifecycleOwner.getLifecycle().addObserver(webViewObserver);
                return new WebViewDisposer((ActionHolder) this.third, lifecycleOwner, webViewObserver, webView);
    }
}
