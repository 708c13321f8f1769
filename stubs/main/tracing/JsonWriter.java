// Stand-in for androidx.tracing's Trace helpers (not served here), under the name the decompiled
// startup registry gives them; hands on to android.os.Trace.
package tracing;

import android.os.Trace;

public final class JsonWriter {
    private JsonWriter() {}

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    /** Trace section labels are limited to 127 characters. */
    public static String sectionLabel(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }
}
