// Facade for the minified name of Kotlin's SynchronizedLazyImpl: lazy(initializer).
package v4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Unlike Kotlin's SynchronizedLazyImpl, this stub has no toString override showing the value or
 * "Lazy value not initialized yet."
 */
public final class l_2 implements e_2 {
    private final Lazy<?> lazy;

    public l_2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
