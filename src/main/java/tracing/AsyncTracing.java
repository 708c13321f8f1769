/*
 * Static wrappers over android.os.Trace async sections and counters that take the cookie or value
 * first; a section ends only when endSection gets the same name and cookie.
 */
package tracing;

import android.os.Trace;

public abstract class AsyncTracing {
    public static void beginSection(int cookie, String sectionName) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static void endSection(int cookie, String sectionName) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    public static void setCounter(int value, String counterName) {
        Trace.setCounter(counterName, value);
    }
}
