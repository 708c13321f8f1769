/*
 * A Runnable that delivers a speech outcome. classId 0 passes false and any other value passes
 * true to TtsEngine.completeOnce, together with the shared settled flag and callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class DelayedCallback implements Runnable {
    public final int classId;
    public final Function1 $callback;
    /**
     * Shared with the listener that posts this Runnable; it is handed to completeOnce along with
     * the callback.
     */
    public final BooleanRef $settled;

    public DelayedCallback(BooleanRef booleanRef, Function1 valueChangeAction, int i) {
        this.classId = i;
        this.$settled = booleanRef;
        this.$callback = valueChangeAction;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                TtsEngine.completeOnce(this.$settled, this.$callback, false);
                return;
            default:
                TtsEngine.completeOnce(this.$settled, this.$callback, true);
                return;
        }
    }
}
