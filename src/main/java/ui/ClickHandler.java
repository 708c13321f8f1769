package ui;

import android.content.Context;

import androidx.compose.ui.text.LinkAnnotation;

import app.offline.SessionStore;
import app.util.UiHelpers;

/**
 * Link listener of the consent text: kind 0 opens the privacy page and any other kind the terms
 * page, as ui/LegalLinkListener does under its alias types: openUrl gets the page's URL
 * (UiHelpers.openSessionUrl); when no URL can be built, the click does nothing.
 */
public final class ClickHandler implements n1.m_2 {
    public final Context context;
    public final SessionStore sessionStore;
    public final I4.c_2 openUrl;
    public final int kind;

    public ClickHandler(Context context, SessionStore sessionStore, I4.c_2 openUrl, int kind) {
        this.context = context;
        this.sessionStore = sessionStore;
        this.openUrl = openUrl;
        this.kind = kind;
    }

    @Override
    public void a(LinkAnnotation link) {
        String url = UiHelpers.openSessionUrl(context, sessionStore, kind == 0 ? "/privacy" : "/terms");
        if (url != null) {
            openUrl.b(url);
        }
    }
}
