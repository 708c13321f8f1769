/*
 * Dismiss handler in which the mode decides what the state holder means. Most modes treat it as a
 * Boolean visibility flag: they clear it and then call onDismiss, so the callback already sees the
 * hidden state. Mode 3 reads it as a String, and mode 6 reads it as a PendingShare and cancels
 * that share when one is pending.
 */
package app.ui;

import kotlin.Unit;
import functions.Action;
import app.runtime.DispatchFunction;
import app.ui.runtime.MutableStateHolder;

public final class ResetStateAction2 implements Action {
    public final int mode;
    public final Action onDismiss;
    public final MutableStateHolder visible;

    public ResetStateAction2(Action action, MutableStateHolder mutableStateHolder, int i) {
        this.mode = i;
        this.onDismiss = action;
        this.visible = mutableStateHolder;
    }

    @Override
    public final Object run() {
        switch (this.mode) {
            case 0:
                this.visible.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 1:
                this.visible.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 2:
                this.visible.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 3:
                // Mode 3 does nothing while the holder has a value; only a null holder lets the
                // dismiss go through.
                if ((String) this.visible.getValue() == null) {
                    this.onDismiss.invoke();
                }
                return Unit.INSTANCE;
            case 4:
                this.visible.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 5:
                this.visible.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 6:
                MutableStateHolder mutableStateHolder = this.visible;
                // With a share pending, a dismiss only cancels it: the holder is cleared first,
                // then the share's onFinish, if any, gets a fixed cancel message. onDismiss runs
                // only when nothing was pending, so in that case closing takes two invocations.
                if (((PendingShare) mutableStateHolder.getValue()) != null) {
                    PendingShare pendingShare = (PendingShare) mutableStateHolder.getValue();
                    mutableStateHolder.setValue(null);
                    DispatchFunction dispatchFunction = pendingShare != null ? pendingShare.onFinish : null;
                    if (dispatchFunction != null) {
                        dispatchFunction.invoke("已取消");
                    }
                } else {
                    this.onDismiss.invoke();
                }
                return Unit.INSTANCE;
            case 7:
                this.visible.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                this.visible.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
