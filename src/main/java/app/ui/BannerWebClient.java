/*
 * Serves two roles chosen by kind. Kind 0 guards a web view: it sends each navigation through
 * OfflineUtils.classifyUrl to load it, open it in another app, or block it. It also records the
 * last allowed page URL in a StatusHolder and reports main-frame failures as an ErrorKind through
 * a StateSetter2, passing null when a page starts. Kind 1 runs a script in a BridgeReplier's web
 * view at page start and finish and drives a CallbackPair.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import app.offline.ErrorKind;
import app.offline.LoadPolicy;
import app.offline.OfflineUtils;
import app.webbridge.BridgeReplier;
import kotlin.jvm.functions.Function1;
import panorama.DiagLog;

public final class BannerWebClient extends WebViewClient {
   /**
    * Field roles depend on kind. For kind 0, context is a Context, callback a StateSetter2 and
    * state a StatusHolder. For kind 1, context is a BridgeReplier, callback the script string and
    * state a CallbackPair.
    */
   public final int kind;
   public final Object context;
   public final Object callback;
   public final Object state;

   public BannerWebClient(Object context, Object callback, Object state, int kind) {
      super();
      this.kind = kind;
      this.context = context;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      // Only kind 1 acts here; kind 0 keeps the base class behaviour.
      switch (this.kind) {
         case 1: {
            J4.j_2.e(view, "view");
            BridgeReplier replier = (BridgeReplier) this.context;
            String script = (String) this.callback;
            J4.j_2.e(script, "script");
            WebView webView = replier.webView;
            // The script is skipped while the replier has no web view, but hide is still called
            // with false.
            if (webView != null) {
               webView.evaluateJavascript(script, null);
            }
            ((CallbackPair) this.state).hide.invoke(Boolean.FALSE);
            return;
         }
         default:
            super.onPageFinished(view, url);
            return;
      }
   }

   @Override
   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      switch (this.kind) {
         case 0: {
            J4.j_2.e(view, "view");
            // The URL is recorded only for pages other than about:blank that classifyUrl, called
            // as a main-frame request without a gesture, maps to LoadPolicy.LOAD. Other pages
            // leave the previous value, and the callback receives null in every case.
            if (url != null && !url.equals("about:blank") && OfflineUtils.classifyUrl(url, true, false) == LoadPolicy.LOAD) {
               StatusHolder holder = (StatusHolder) this.state;
               holder.currentUrl = url;
            }
            ((StateSetter2) this.callback).invoke(null);
            return;
         }
         // Every kind other than 0 takes this path, which calls hide with true and gives
         // reportError an empty string at each page start.
         default: {
            J4.j_2.e(view, "view");
            BridgeReplier replier = (BridgeReplier) this.context;
            String script = (String) this.callback;
            J4.j_2.e(script, "script");
            WebView webView = replier.webView;
            if (webView != null) {
               webView.evaluateJavascript(script, null);
            }
            CallbackPair callbacks = (CallbackPair) this.state;
            callbacks.hide.invoke(Boolean.TRUE);
            callbacks.reportError.invoke("");
            return;
         }
      }
   }

   @Override
   public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      int kind = this.kind;
      J4.j_2.e(view, "view");
      J4.j_2.e(request, "request");
      J4.j_2.e(error, "error");
      switch (kind) {
         case 0:
            // Failures of subresources are ignored; only main-frame errors are logged and reported
            // as SSL or NETWORK.
            if (request.isForMainFrame()) {
               int errorCode = error.getErrorCode();
               String url = request.getUrl().toString();
               J4.j_2.d(url, "toString(...)");
               DiagLog.log("[BannerWeb] error " + errorCode + " " + OfflineUtils.displayUrl(url));
               // -11 is a failed SSL handshake
               ErrorKind errorKind = error.getErrorCode() == -11 ? ErrorKind.SSL : ErrorKind.NETWORK;
               ((StateSetter2) this.callback).invoke(errorKind);
            }
            return;
         default:
            if (request.isForMainFrame()) {
               CallbackPair callbacks = (CallbackPair) this.state;
               callbacks.hide.invoke(Boolean.FALSE);
               Function1 reportError = callbacks.reportError;
               CharSequence description = error.getDescription();
               String message;
               // A missing description falls back to the generic load-failure text.
               if (description == null || (message = description.toString()) == null) {
                  message = "加载失败";
               }
               reportError.invoke(message);
            }
            return;
      }
   }

   @Override
   public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
      switch (this.kind) {
         case 0:
            J4.j_2.e(view, "view");
            J4.j_2.e(request, "request");
            J4.j_2.e(errorResponse, "errorResponse");
            // Only main-frame responses with status 400 or above count. A 404 for an image is
            // ignored, while a 500 for the page reports ErrorKind.HTTP.
            if (request.isForMainFrame() && errorResponse.getStatusCode() >= 400) {
               int statusCode = errorResponse.getStatusCode();
               String url = request.getUrl().toString();
               J4.j_2.d(url, "toString(...)");
               DiagLog.log("[BannerWeb] http " + statusCode + " " + OfflineUtils.displayUrl(url));
               ErrorKind errorKind = ErrorKind.HTTP;
               ((StateSetter2) this.callback).invoke(errorKind);
            }
            return;
         default:
            super.onReceivedHttpError(view, request, errorResponse);
            return;
      }
   }

   @Override
   public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      switch (this.kind) {
         case 0: {
            J4.j_2.e(view, "view");
            J4.j_2.e(handler, "handler");
            J4.j_2.e(error, "error");
            // Cancelling means the page never loads past a certificate problem. The log line
            // carries the primary error code and the URL, with an empty string when the URL is
            // null.
            handler.cancel();
            int primaryError = error.getPrimaryError();
            String url = error.getUrl();
            DiagLog.log("[BannerWeb] ssl " + primaryError + " " + OfflineUtils.displayUrl(url == null ? "" : url));
            ErrorKind errorKind = ErrorKind.SSL;
            ((StateSetter2) this.callback).invoke(errorKind);
            return;
         }
         default:
            super.onReceivedSslError(view, handler, error);
            return;
      }
   }

   @Override
   public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      switch (this.kind) {
         case 0: {
            J4.j_2.e(view, "view");
            J4.j_2.e(detail, "detail");
            ((StatusHolder) this.state).enabled = true;
            DiagLog.log("[BannerWeb] render process gone crashed=" + detail.didCrash());
            ErrorKind errorKind = ErrorKind.NETWORK;
            ((StateSetter2) this.callback).invoke(errorKind);
            // Before this point the state's enabled flag is set to true and NETWORK is reported.
            // Returning true tells the WebView that the app handled the loss of the render
            // process, so the app process is not killed.
            return true;
         }
         default:
            return super.onRenderProcessGone(view, detail);
      }
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      switch (this.kind) {
         case 0: {
            J4.j_2.e(view, "view");
            J4.j_2.e(request, "request");
            String url = request.getUrl().toString();
            J4.j_2.d(url, "toString(...)");
            int ordinal = OfflineUtils.classifyUrl(url, request.isForMainFrame(), request.hasGesture()).ordinal();
            boolean handled;
            switch (ordinal) {
               case 0:
                  // Ordinal 0 returns false, so the WebView loads the URL itself.
                  handled = false;
                  break;
               case 1: {
                  // opened outside the app
                  Context context = (Context) this.context;
                  Uri uri = request.getUrl();
                  J4.j_2.d(uri, "getUrl(...)");
                  try {
                     // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, needed because the context need
                     // not be an activity. If no app can open the URL, the exception is swallowed;
                     // either way true is returned, so the WebView does not load it.
                     context.startActivity(new Intent("android.intent.action.VIEW", uri).addFlags(268435456));
                  } catch (ActivityNotFoundException e) {
                  }
                  handled = true;
                  break;
               }
               case 2: {
                  // Ordinal 2 blocks the URL and reports ErrorKind.INSECURE, while ordinal 3
                  // blocks it with only a log line and no error.
                  DiagLog.log("[BannerWeb] blocked insecure " + OfflineUtils.displayUrl(url));
                  ErrorKind errorKind = ErrorKind.INSECURE;
                  ((StateSetter2) this.callback).invoke(errorKind);
                  handled = true;
                  break;
               }
               case 3: {
                  DiagLog.log("[BannerWeb] blocked " + OfflineUtils.displayUrl(url));
                  handled = true;
                  break;
               }
               default:
                  // Any other ordinal throws M1.c_2.
                  throw new M1.c_2(0);
            }
            return handled;
         }
         default:
            // Kinds other than 0 keep the WebView's default handling of navigations.
            return super.shouldOverrideUrlLoading(view, request);
      }
   }
}
