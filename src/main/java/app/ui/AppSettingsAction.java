/*
 * Sets the value held by visible to false, then opens the system app-details settings screen for
 * this app. The 0 branch and every other variant run identical steps, so variant never changes the
 * outcome.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppSettingsAction implements Function0 {
    public final int variant;
    public final Context context;
    public final u0.U_2 visible;

    public AppSettingsAction(Context context, u0.U_2 visible, int variant) {
        this.variant = variant;
        this.context = context;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        u0.U_2 visibleState;
        switch (this.variant) {
            case 0:
                visibleState = this.visible;
                // visible is cleared before the activity is started, so it is already false even
                // if startActivity throws.
                visibleState.setValue(Boolean.FALSE);
                Context context = this.context;
                // The result has the form package:<name>, which is the data
                // APPLICATION_DETAILS_SETTINGS reads to choose the app.
                Uri fromParts = Uri.fromParts("package", context.getPackageName(), null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts);
                context.startActivity(intent);
                return Unit.INSTANCE;
            default:
                visibleState = this.visible;
                visibleState.setValue(Boolean.FALSE);
                Context context2 = this.context;
                Uri fromParts2 = Uri.fromParts("package", context2.getPackageName(), null);
                Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", fromParts2);
                context2.startActivity(intent2);
                return Unit.INSTANCE;
        }
    }
}
