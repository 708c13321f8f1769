package app.ui;

/**
 * Counts ON_RESUME events in resumeCount, and only while enabledRef.g and isActive are both true.
 * isActive is fixed at construction, but enabledRef.g is read on every event.
 */
public final class ResumeCounterObserver implements androidx.lifecycle.r_2 {
    public final J4.q_2 enabledRef;
    public final boolean isActive;
    public final u0.U_2 resumeCount;

    public ResumeCounterObserver(
            final J4.q_2 _enabledRef,
            final boolean _isActive,
            final u0.U_2 _resumeCount
    ) {
        this.enabledRef = _enabledRef;
        this.isActive = _isActive;
        this.resumeCount = _resumeCount;
    }

    @Override
    public final void e(final androidx.lifecycle.t_2 source, final androidx.lifecycle.n_2 event) {
        if (this.enabledRef.g && this.isActive && event == androidx.lifecycle.n_2.ON_RESUME) {
            this.resumeCount.setValue(((Number) this.resumeCount.getValue()).intValue() + 1);
        }
    }
}
