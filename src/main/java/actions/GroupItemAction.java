package actions;

import android.webkit.WebView;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.ui.StatusHolder;
import functions.Action;
import kotlin.Unit;

/**
 * The in-app web page's retry (kind 1): clears the error and loads the page again, the page it had
 * reached where there is one; a WebView whose renderer is gone is built again (the reload counter).
 */
public final class GroupItemAction implements Action {
    public final StatusHolder status;
    public final WebView webView;
    public final MutableState errorState;
    public final MutableIntState reloadCounter;
    public final int kind;

    public GroupItemAction(StatusHolder status, WebView webView, MutableState errorState, MutableIntState reloadCounter, int kind) {
        this.status = status;
        this.webView = webView;
        this.errorState = errorState;
        this.reloadCounter = reloadCounter;
        this.kind = kind;
    }

    @Override
    public Object run() {
        this.errorState.setValue(null);
        String url = this.status.currentUrl != null ? this.status.currentUrl : this.status.url;
        if (this.status.enabled || url == null) {
            this.reloadCounter.setIntValue(this.reloadCounter.getIntValue() + 1);
        } else {
            this.webView.loadUrl(url);
        }
        return Unit.INSTANCE;
    }
}
