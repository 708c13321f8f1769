// Stand-in for ui-text's Android API 31 helper (Android-only) under its minified name: a.a(context)
// is the configuration's font weight adjustment.
package s1;

import android.content.Context;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {}

    public int a(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
