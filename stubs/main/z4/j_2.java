// Facade for the minified name of Kotlin's EmptyCoroutineContext (g), handing on to it.
package z4;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class j_2 implements i_2 {
    public static final j_2 g = new j_2();

    private j_2() {}

    @Override
    public <E extends Element> E get(Key<E> key) {
        return EmptyCoroutineContext.INSTANCE.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return EmptyCoroutineContext.INSTANCE.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return EmptyCoroutineContext.INSTANCE.plus(context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        // Returns EmptyCoroutineContext.INSTANCE rather than this stub object, whereas Kotlin's
        // empty context returns itself.
        return EmptyCoroutineContext.INSTANCE.minusKey(key);
    }
}
