package app.ui;

/**
 * The restart lambda of OfflinePackageScreens.showOfflinePackages (R8 merged it into ActionLambda
 * as kind 2).
 */
public final class ScreenRestartLambda implements I4.e_2 {
    public final I4.a callback;
    public final Object extra;
    public final Object subject;
    public final int changed;
    public final int flags;

    /**
     * For kind 2, extra holds the second callback and subject holds a String.
     */
    public ScreenRestartLambda(I4.a callback, I4.a secondCallback, String subject, int changed, int flags) {
        this.callback = callback;
        this.extra = secondCallback;
        this.subject = subject;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object h(Object object, Object object2) {
        u0.o_2 composer = (u0.o_2) object;
        ((Integer) object2).getClass();
        int n = u0.d_2.a0(changed | 1);
        String subject = (String) this.subject;
        int flags = this.flags;
        OfflinePackageScreens.showOfflinePackages(callback, (I4.a) extra,
                subject, composer, n, flags);
        return v4.o_2.a;
    }
}
