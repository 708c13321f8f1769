// Stand-in for androidx.core's NotificationManagerCompat (androidx.core is not served) under its
// minified name: a is the system NotificationManager.
package G1;

import android.app.NotificationManager;
import android.content.Context;

public final class a {
    public final NotificationManager a;

    public a(Context context) {
        this.a = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
