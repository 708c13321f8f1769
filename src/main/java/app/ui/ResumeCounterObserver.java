/*
 * A lifecycle observer that adds one to the integer in resumeCount on each ON_RESUME event while
 * enabledRef is set and isActive is true.
 */
package app.ui;

public final class ResumeCounterObserver implements androidx.lifecycle.LifecycleEventObserver {
    /**
     * Read on every event, so flipping element after registration turns counting on or off;
     * isActive stays fixed.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef enabledRef;
    public final boolean isActive;
    public final u0.U_2 resumeCount;

    public ResumeCounterObserver(
            final kotlin.jvm.internal.Ref.BooleanRef _enabledRef,
            final boolean _isActive,
            final u0.U_2 _resumeCount
    ) {
        this.enabledRef = _enabledRef;
        this.isActive = _isActive;
        this.resumeCount = _resumeCount;
    }

    @Override
    public final void onStateChanged(final androidx.lifecycle.LifecycleOwner source, final androidx.lifecycle.Lifecycle.Event event) {
        if (this.enabledRef.element && this.isActive && event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            this.resumeCount.setValue(((Number) this.resumeCount.getValue()).intValue() + 1);
        }
    }
}
