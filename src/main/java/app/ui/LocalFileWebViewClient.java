/*
 * Confines a WebView to files under one root directory. Any file-scheme resource request outside
 * the root gets an empty 403 response, while requests with other schemes pass through. Navigations
 * are sorted into a LinkPolicy: http and https go to an external VIEW intent, file URLs inside the
 * root are allowed, and everything else is blocked. OfflineUtils.isPathWithin decides containment
 * for both paths.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.offline.LinkPolicy;
import app.offline.OfflineUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Locale;

public final class LocalFileWebViewClient extends WebViewClient {
    public final Context context;
    public final File rootDir;

    public LocalFileWebViewClient(File file, Context context) {
        this.rootDir = file;
        this.context = context;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        Uri url = webResourceRequest.getUrl();
        // Returning null lets the WebView load the request itself, so only file URLs are checked
        // here.
        if (!"file".equalsIgnoreCase(url.getScheme())) {
            return null;
        }
        String path = url.getPath();
        // A missing path is checked as the empty string rather than skipped.
        if (path == null) {
            path = "";
        }
        if (OfflineUtils.isPathWithin(this.rootDir, path)) {
            return null;
        }
        return new WebResourceResponse("text/plain", "utf-8", 403, "Forbidden", kotlin.collections.MapsKt.emptyMap(), new ByteArrayInputStream(new byte[0]));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        boolean handled;
        Uri url = webResourceRequest.getUrl();
        String scheme = url.getScheme();
        String path = url.getPath();
        File file = this.rootDir;
        String lowerCase = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
        LinkPolicy linkPolicy = LinkPolicy.BLOCK;
        if (lowerCase != null) {
            int hashCode = lowerCase.hashCode();
            // The hash comparisons only narrow the choice, and the equals call in each branch
            // makes the match. Because the scheme was lowercased with Locale.ROOT, HTTPS and https
            // match alike.
            if (hashCode != 3143036) {
                if (hashCode != 3213448) {
                    if (hashCode == 99617003 && lowerCase.equals("https")) {
                        linkPolicy = LinkPolicy.OPEN_EXTERNAL;
                    }
                } else if (lowerCase.equals("http")) {
                    linkPolicy = LinkPolicy.OPEN_EXTERNAL;
                }
            } else if (lowerCase.equals("file")) {
                // A file URL with no path, or one outside the root, keeps the BLOCK policy.
                if (path != null && OfflineUtils.isPathWithin(file, path)) {
                    linkPolicy = LinkPolicy.ALLOW;
                }
            }
        }
        int ordinal = linkPolicy.ordinal();
        // Returning false lets the WebView navigate; returning true means the URL was dealt with
        // here and the WebView stays on its page.
        if (ordinal == 0) {
            handled = false;
        } else if (ordinal == 1) {
            Context context = this.context;
            try {
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets the intent start from a context
                // that is not an Activity.
                context.startActivity(new Intent("android.intent.action.VIEW", url).addFlags(268435456));
                handled = true;
            } catch (ActivityNotFoundException ignored) {
                // When no app can open the link, it is still reported as handled, so the WebView
                // does not load it either.
                handled = true;
            }
        } else if (ordinal == 2) {
            handled = true;
        } else {
            throw new M1.c_2(0);
        }
        return handled;
    }
}
