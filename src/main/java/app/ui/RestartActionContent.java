package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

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
        // bit 0 set. Kinds 0 to 2 and 4 are moved aside (RestartActionContent.2.java).
        switch (this.kind) {
            default: { // kind 3
                int flags = u0.d_2.a0(this.changed | 1);
                PanoramaScreens.NewProjectButton((I4.a) action, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
