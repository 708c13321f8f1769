package ui;

import android.content.Context;

import androidx.compose.ui.text.LinkAnnotation;

import app.offline.SessionStore;
import app.util.UiHelpers;

/**
 * Link listener of the consent text: kind 0 opens the privacy page and any other kind the terms
 * page. onError gets what UiHelpers.openLegalPage returns: the message, or null when the page
 * opened.
 */
public final class ClickHandler implements n1.m_2 {
    public final Context context;
    public final SessionStore sessionStore;
    public final I4.c_2 onError;
    public final int kind;

    public ClickHandler(Context context, SessionStore sessionStore, I4.c_2 onError, int kind) {
        this.context = context;
        this.sessionStore = sessionStore;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public void a(LinkAnnotation link) {
        onError.b(UiHelpers.openLegalPage(context, sessionStore, kind == 0 ? "/privacy" : "/terms"));
    }
}
