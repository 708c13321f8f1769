package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the status chip with the same name, modifier and flags (kind 0 of ScreenRecomposer,
 * moved here).
 */
public final class StatusChipRestart implements Function2 {
    public final String name;
    public final G0.q_2 params;
    public final int flags;

    public StatusChipRestart(String string, G0.q_2 modifier, int i) {
        this.name = string;
        this.params = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                u0.o_2 composer = (u0.o_2)obj;
                ((Integer)obj2).getClass();
                // obj2 is only cast as a type check and is never read. The low bit of flags is
                // always set before it is forwarded.
                AimOverlay.drawStatusChip(this.name, this.params, composer, u0.d_2.a0(this.flags | 1));
                return Unit.INSTANCE;
    }
}
