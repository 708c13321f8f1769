/*
 * Holds the arguments of one capture-content call so that the same call can be made again later
 * with a new composer. The constructor stores the state, time, mode, both item lists, the changed
 * flags and a kind. invoke passes them back unchanged to C.p_2.n, together with the composer taken
 * from its first argument.
 */
package app.ui;

import java.util.ArrayList;

import u0.MutableState;
import I4.Function2;
import panorama.CaptureMode;
import v4.Unit;

public final class CaptureContentRestart implements Function2 {
    public final int kind;
    public final MutableState state;
    public final long time;
    public final CaptureMode mode;
    public final ArrayList firstItems;
    public final ArrayList secondItems;
    public final int changed;

    public CaptureContentRestart(MutableState state, long time, CaptureMode mode, ArrayList firstItems, ArrayList secondItems, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.time = time;
        this.mode = mode;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both kinds run the same steps, so kind does not change the call that is made.
        switch (this.kind) {
            case 0: {
                u0.o_2 composer = (u0.o_2) obj;
                ((Integer) obj2).getClass();
                // The second argument is only checked: a null throws NullPointerException and a
                // non-Integer throws ClassCastException. Its value is not used. Bit 0 of changed
                // is set before the value goes to u0.d_2.a0, so a changed of 4 is passed as 5.
                int flags = u0.d_2.a0(this.changed | 1);
                ArrayList firstList = this.firstItems;
                ArrayList secondList = this.secondItems;
                C.p_2.n(this.state, this.time, this.mode, firstList, secondList, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                u0.o_2 composer = (u0.o_2) obj;
                ((Integer) obj2).getClass();
                int flags = u0.d_2.a0(this.changed | 1);
                ArrayList firstList = this.firstItems;
                ArrayList secondList = this.secondItems;
                C.p_2.n(this.state, this.time, this.mode, firstList, secondList, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
