package app.ui;

/**
 * Holds the arguments for one of two composables. The constructor sets kind, and kind chooses
 * which one h calls. Kind 0 is moved aside (SwitchLambda.2.java).
 */
public final class SwitchLambda implements I4.e_2 {
    public final int kind;
    public final Object payload;
    public final boolean flag;
    public final boolean enabled;
    public final int bits;

    public SwitchLambda(String text, boolean flag, boolean enabled, int bits) {
        this.kind = 0;
        this.payload = text;
        this.flag = flag;
        this.enabled = enabled;
        this.bits = bits;
    }

    public SwitchLambda(boolean flag, boolean enabled, I4.a onClick, int bits) {
        this.kind = 1;
        this.flag = flag;
        this.enabled = enabled;
        this.payload = onClick;
        this.bits = bits;
    }

    @Override
    public final Object h(Object object, Object object2) {
        int n = this.kind;
        u0.o_2 composer = (u0.o_2) object;
        Integer num = (Integer) object2;
        switch (n) {
            default: {
                num.intValue();
                int changed = u0.d_2.a0(bits | 1);
                PanoramaScreens.ShutterButton(flag, enabled, (I4.a) payload, composer, changed);
                return v4.o_2.a;
            }
        }
    }
}
