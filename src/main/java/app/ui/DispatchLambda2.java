package app.ui;

/** The restart lambda of OfflinePackageScreens.showNotice (kind 5). */
public final class DispatchLambda2 implements I4.e_2 {
    public final Object first;
    public final int bits;
    public final int kind;

    public DispatchLambda2(Object first, int bits, int kind) {
        this.first = first;
        this.bits = bits;
        this.kind = kind;
    }

    @Override
    public final Object h(Object object, Object object2) {
        u0.o_2 composer = (u0.o_2) object;
        ((Integer) object2).intValue();
        OfflinePackageScreens.showNotice((String) first, composer, u0.d_2.a0(bits | 1));
        return v4.o_2.a;
    }
}
