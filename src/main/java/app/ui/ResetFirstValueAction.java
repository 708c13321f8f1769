/*
 * Sets the first element of a shared float array to zero when invoked. Both kinds do the same, the
 * other elements are left as they are, and an empty array makes the call throw
 * ArrayIndexOutOfBoundsException.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetFirstValueAction implements Function0 {
    public final int kind;
    public final float[] values;

    public ResetFirstValueAction(float[] values, int kind) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.values[0] = 0.0f;
                return Unit.INSTANCE;
            default:
                this.values[0] = 0.0f;
                return Unit.INSTANCE;
        }
    }
}
