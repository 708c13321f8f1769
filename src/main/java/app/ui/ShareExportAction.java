package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import app.offline.Exported;

/**
 * Shares an exported offline package's zip (R8 merged it into ShareActions as index 2).
 */
public final class ShareExportAction implements I4.a {
    public final Object context;
    public final u0.U_2 first;
    public final u0.U_2 second;
    public final Object state;
    public final Object third;

    public ShareExportAction(Context context, Exported exported, u0.U_2 mutableStateHolder, u0.U_2 mutableStateHolder2, u0.U_2 mutableStateHolder3) {
        this.context = context;
        this.state = exported;
        this.first = mutableStateHolder;
        this.second = mutableStateHolder2;
        this.third = mutableStateHolder3;
    }

    @Override
    public final Object a() {
        Context context = (Context)this.context;
        // first is cleared before the share is attempted, so it ends up null even when no
        // target is found.
        this.first.setValue(null);
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("application/zip");
        intent.putExtra("android.intent.extra.STREAM", ((Exported)this.state).uri);
        // Flag 1 grants read access to the zip URI. The chooser also gets 268435456, the
        // new-task flag, because this context need not be an Activity.
        intent.addFlags(1);
        try {
            context.startActivity(Intent.createChooser(intent, null).addFlags(268435456));
        }
        catch (ActivityNotFoundException activityNotFoundException) {
            // A missing share target is reported through second and third instead of being
            // thrown.
            OfflinePackageScreens.postErrorMessage(this.second, (u0.U_2)this.third, "\u6ca1\u6709\u53ef\u7528\u7684\u5206\u4eab\u6e20\u9053");
        }
        return v4.o_2.a;
    }
}
