package app.ui;

import I4.Function2;
import I4.Function0;
import v4.Unit;

public final class RestartActionContent implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int changed;

    public RestartActionContent(int changed, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 action = this.action;
        u0.o_2 composer = (u0.o_2) obj;
        ((Integer) obj2).intValue();
        // The second argument is unboxed and ignored. Each kind passes u0.d_2.a0 of changed with
        // bit 0 set. Any kind other than 0 to 3 goes to ActionTiles.actionTile.
        switch (this.kind) {
            case 0: {
                int flags = u0.d_2.a0(this.changed | 1);
                y3.s_2.g(action, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = u0.d_2.a0(this.changed | 1);
                y3.s_2.h(action, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = u0.d_2.a0(this.changed | 1);
                C.p_2.d(action, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = u0.d_2.a0(this.changed | 1);
                ActionItems.actionItem(action, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = u0.d_2.a0(this.changed | 1);
                ActionTiles.actionTile(action, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
