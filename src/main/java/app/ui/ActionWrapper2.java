/*
 * Wraps a no-argument action as a Function0 whose result depends on kind: the action always runs
 * first, then kind 0 returns Boolean.TRUE and every other kind returns Unit.INSTANCE.
 */
package app.ui;

import core.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper2
implements Function0 {
    public final int kind;
    /**
     * Its own return value is discarded in every branch.
     */
    public final Function0 action;

    public ActionWrapper2(Function0 function0, int n) {
        this.kind = n;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                return Boolean.TRUE;
            }
            case 1: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
