package ui;

import android.content.Context;
import checks.Checks;
import lambdas.Func1;
import model.Settings;
import text.LinkAnnotationRef;
import text.LinkListener;
import util.Utils;

public final class LegalLinkListener implements LinkListener {
    public final int kind;
    public final Context context;
    public final Settings settings;
    public final Func1 openUrl;

    public LegalLinkListener(Context context, Settings settings, Func1 openUrl, int kind) {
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
                    String url = Utils.buildPageUrl(context, settings, "/privacy");
                    // When no URL can be built, the click does nothing.
                    if (url != null) {
                        openUrl.invoke(url);
                    }
                    return;
                }
            default:
                {
                    Checks.checkParameter(link, "it");
                    String url = Utils.buildPageUrl(context, settings, "/terms");
                    if (url != null) {
                        openUrl.invoke(url);
                    }
                    return;
                }
        }
    }
}
