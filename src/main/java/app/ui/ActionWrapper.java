/*
 * Shows the stored ApiException through Closeables.showError when invoked with a composer, passing
 * the stored flags with bit 0 set and run through u0.d_2.a0. Both switch branches make the
 * identical call, so kind never changes the outcome.
 */
package app.ui;

import app.errors.Closeables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionWrapper implements Function2 {
    public final ApiException action;
    public final int flags;
    public final int kind;

    /**
     * The last int is kind and the middle one is flags, unlike the field order.
     */
    public ActionWrapper(ApiException apiException, int i, int i2) {
        this.kind = i2;
        this.action = apiException;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).intValue();
        ApiException apiException = this.action;
        int iUpdateChangedFlags = u0.d_2.a0(this.flags | 1);
        switch (i) {
            case 0:
                Closeables.showError(apiException, composer, iUpdateChangedFlags);
                break;
            default:
                Closeables.showError(apiException, composer, iUpdateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
