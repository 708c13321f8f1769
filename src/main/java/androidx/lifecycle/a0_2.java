package androidx.lifecycle;

/**
 * A class R8 merged library and app code into (not lifecycle's own). This constructor is
 * lifecycle's ViewModelProvider(store, factory, extras): g holds the provider's G3.m_2.
 */
public final class a0_2 {
    public Object g;

    public a0_2(U.b_2 store, Y_2 factory, F2.e_2 extras) {
        this.g = new G3.m_2(ViewModelProvider.Companion.create(store.store, factory, extras.extras));
    }

    /** Kind 25 holds the guided lock state (5 longs), kind 26 the sweep state (4 floats). */
    public a0_2(int kind) {
        this.g = kind == 25 ? new long[5] : new float[4];
    }
}
