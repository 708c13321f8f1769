/*
 * Handles taps on the two legal links. Kind 0 asks UiHelpers.openSessionUrl for the "/privacy"
 * path and any other kind for "/terms". A URL that comes back is passed to openUrl.
 */
package ui;

import android.content.Context;
import checks.Checks;
import kotlin.jvm.functions.Function1;
import app.offline.SessionStore;
import text.LinkAnnotationRef;
import text.LinkListener;
import app.util.UiHelpers;

public final class LegalLinkListener implements LinkListener {
    /**
     * 0 selects the privacy path; every other value selects terms.
     */
    public final int kind;
    public final Context context;
    public final SessionStore settings;
    public final Function1 openUrl;

    public LegalLinkListener(Context context, SessionStore settings, Function1 openUrl, int kind) {
        this.kind = kind;
        this.context = context;
        this.settings = settings;
        this.openUrl = openUrl;
    }

    @Override
    public final void onClick(LinkAnnotationRef link) {
        switch (kind) {
            case 0:
                {
                    Checks.checkParameter(link, "it");
                    String url = UiHelpers.openSessionUrl(context, settings, "/privacy");
                    // A null result means no URL came back, so nothing is opened.
                    if (url != null) {
                        openUrl.invoke(url);
                    }
                    return;
                }
            default:
                {
                    Checks.checkParameter(link, "it");
                    String url = UiHelpers.openSessionUrl(context, settings, "/terms");
                    if (url != null) {
                        openUrl.invoke(url);
                    }
                    return;
                }
        }
    }
}
