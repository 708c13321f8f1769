// Stand-in for androidx.core's ContextCompat.Api28Impl (androidx.core is not served) under its
// minified name: d(context) = context.getMainExecutor().
package B3;

import android.content.Context;
import java.util.concurrent.Executor;

public final class h_2 {
    private h_2() {}

    public static Executor d(Context context) {
        return context.getMainExecutor();
    }
}
