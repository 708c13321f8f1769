// Facade for the minified name of Kotlin's UnsafeLazyImpl, whose fields the decompiled code sets:
// g is the initializer (a Function0), w the value, v4.n_2.a until the first getValue.
package v4;

import kotlin.jvm.functions.Function0;

public final class p_2 implements e_2 {
    public Object g;
    public Object w = n_2.a;

    @Override
    public Object getValue() {
        if (w == n_2.a) {
            w = ((Function0<?>) g).invoke();
            g = null;
        }
        return w;
    }

    @Override
    public boolean isInitialized() {
        return w != n_2.a;
    }
}
