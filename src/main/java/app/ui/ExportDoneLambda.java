package app.ui;

/**
 * The restart lambda of OfflinePackageScreens.showExportDone (R8 merged it into DispatchLambda as
 * kind 4, with DispatchLambda's constructor that puts third before second).
 */
public final class ExportDoneLambda implements I4.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int bits;

    public ExportDoneLambda(Object first, I4.a third, I4.a second, I4.a fourth, int bits) {
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.bits = bits;
    }

    @Override
    public final Object h(Object object, Object object2) {
        u0.o_2 composer = (u0.o_2) object;
        ((Integer) object2).intValue();
        int n = u0.d_2.a0(bits | 1);
        OfflinePackageScreens.showExportDone((String) first, (I4.a) third, (I4.a) second, (I4.a) fourth, composer, n);
        return v4.o_2.a;
    }
}
