/*
 * Lifecycle callback that counts started activities and calls the listener's onForeground when the
 * count rises from 0 to 1. The other callbacks leave the count untouched.
 */
package app.telemetry;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import app.main.ForegroundListener;

/** 计已 started 的 Activity 数,0→1 时通知切到前台。 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Activities currently between onActivityStarted and onActivityStopped; it never goes below
     * zero.
     */
    public int startedCount;
    public final ForegroundListener listener;

    public ForegroundTracker(ForegroundListener foregroundListener) {
        this.listener = foregroundListener;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        J4.j_2.e(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        J4.j_2.e(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        J4.j_2.e(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        J4.j_2.e(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        J4.j_2.e(activity, "activity");
        J4.j_2.e(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        J4.j_2.e(activity, "activity");
        int i = this.startedCount + 1;
        this.startedCount = i;
        // Only the step to exactly one fires, e.g. starting a second activity while one is already
        // started (1 to 2) does not notify again.
        if (i == 1) {
            this.listener.onForeground();
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        J4.j_2.e(activity, "activity");
        int i = this.startedCount - 1;
        // Clamped at zero, so an unmatched stop cannot leave the count negative and make a later
        // start miss the 0-to-1 step.
        this.startedCount = i >= 0 ? i : 0;
    }
}
