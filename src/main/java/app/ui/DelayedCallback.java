package app.ui;

import app.collections.BooleanRef;

public final class DelayedCallback implements Runnable {
    public final int classId;
    public final functions.ValueChangeAction $callback;
    public final BooleanRef $settled;

    public DelayedCallback(BooleanRef booleanRef, functions.ValueChangeAction valueChangeAction, int i) {
        this.classId = i;
        this.$settled = booleanRef;
        this.$callback = valueChangeAction;
    }

    @Override
    public final void run() {
        // Id 0 reports false and every other id reports true. Both pass the same shared $settled
        // reference to finishOnce.
        switch (this.classId) {
            case 0:
                TtsEngine.finishOnce(this.$settled, this.$callback, false);
                return;
            default:
                TtsEngine.finishOnce(this.$settled, this.$callback, true);
                return;
        }
    }
}
