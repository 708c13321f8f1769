package app.ui;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.offline.ProjectViewModel;
import app.runtime.DispatchFunction;
import app.webbridge.BridgeReplier;
import app.webbridge.MessageBridge;
import app.webbridge.Page;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

/**
 * The in-app browser's bridged page (ActionHandler's kind 4 and default kind as R8 merged them):
 * kind 4 takes the photo picker's result for the page's pending pickImage (first the page's
 * BridgeReplier, second the scope, third the context, fourth the view model); the default kind is
 * the page's WebView factory (first the replier, second the bootstrap script, third the Page,
 * fourth its CallbackPair).
 */
public final class BridgedPageHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BridgedPageHandler(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.kind) {
            case 4: {
                Uri uri = (Uri) input;
                BridgeReplier bridgeReplier = (BridgeReplier) this.first;
                // The pending id is read and cleared before anything else, so a request is
                // answered at most once. A later callback finds null and does nothing.
                String messageId = bridgeReplier.channel;
                bridgeReplier.channel = null;
                if (messageId != null) {
                    // A null uri is answered with the cancelled error. Any other uri starts the
                    // import on the given scope with the same message id.
                    if (uri == null) {
                        bridgeReplier.sendError(messageId, "cancelled", "已取消");
                    } else {
                        Context context = (Context) this.third;
                        ProjectViewModel viewModel = (ProjectViewModel) this.fourth;
                        BuildersKt.launch((CoroutineScope) this.second, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> ImportUriTaskKt.ImportUriTask(context, viewModel, bridgeReplier, messageId, uri, continuation));
                    }
                }
                return Unit.INSTANCE;
            }
            // Builds the page's WebView. The replier gets the view before the page loads, so
            // replies have a target from the start.
            default: {
                Context viewContext = (Context) input;
                Intrinsics.checkNotNullParameter(viewContext, "viewContext");
                WebView webView = new WebView(viewContext);
                // -16777216 is 0xFF000000, opaque black, so no white flash shows before the page
                // paints.
                webView.setBackgroundColor(-16777216);
                BridgeReplier bridgeReplier = (BridgeReplier) this.first;
                String script = (String) this.second;
                Intrinsics.checkNotNullParameter(script, "script");
                bridgeReplier.webView = webView;
                WebSettings settings = webView.getSettings();
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                // Media on the page will not autoplay and needs a user gesture to start.
                settings.setMediaPlaybackRequiresUserGesture(true);
                DispatchFunction messageHandler = new DispatchFunction(webView, 2, bridgeReplier);
                // Page scripts must call the native side by this exact name. The object is
                // injected from the next page load, which loadUrl below triggers.
                webView.addJavascriptInterface(new MessageBridge(messageHandler), "PanoramaAppNative");
                // The script runs once against the current document and is also handed to the web
                // client along with the replier and callbacks.
                webView.evaluateJavascript(script, null);
                CallbackPair callbackPair = (CallbackPair) this.fourth;
                webView.setWebViewClient(new BannerWebClient(bridgeReplier, script, callbackPair, 1));
                webView.loadUrl(((Page) this.third).url);
                return webView;
            }
        }
    }
}
