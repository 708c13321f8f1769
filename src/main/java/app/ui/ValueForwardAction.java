/*
 * A no-argument callback that hands the current value of one state holder to callback.b, reading
 * it as a PanoramaCameraState for kind 0 and as a String for any other kind.
 */
package app.ui;

public final class ValueForwardAction implements I4.a, app.ui.functions.Action {
    public final I4.c_2 callback;
    public final u0.U_2 valueState;
    public final int kind;

    public ValueForwardAction(final I4.c_2 callback, final u0.U_2 valueState, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.valueState = valueState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Read at call time, so the latest value is sent.
                final PanoramaCameraState value = (PanoramaCameraState) this.valueState.getValue();
                this.callback.b(value);
                break;
            default:
                final String s = (String) this.valueState.getValue();
                this.callback.b(s);
                break;
        }
        return v4.o_2.a;
    }
}
