package app.ui;

import I4.Function0;
import I4.Function1;
import I4.Function2;
import u0.Composer;
import v4.Unit;
import z.ActionBarKt;

/**
 * Re-invokes JoinDialog when kind is 0 and ActionBar for any other value, passing the same action,
 * callback and key.
 */
public final class ContentWrapper implements Function2 {
    public final Function1 callback;
    public final Function0 action;
    public final int key;
    public final int kind;

    public ContentWrapper(Function1 function1, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.callback = function1;
        this.action = function0;
        this.key = i;
    }

    @Override // I4.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                // The low bit of key is always set before the call.
                JoinDialogKt.JoinDialog(u0.d_2.a0(this.key | 1), this.action, this.callback, composer);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                ActionBarKt.ActionBar(u0.d_2.a0(this.key | 1), this.action, this.callback, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
