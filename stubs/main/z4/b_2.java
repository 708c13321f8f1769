// Facade for the minified name of the fold step of Kotlin's CoroutineContext.plus (y): adds an
// element to the context folded so far.
package z4;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2<Object, CoroutineContext.Element, Object> {
    public static final b_2 y = new b_2();

    private b_2() {}

    @Override
    public Object invoke(Object context, CoroutineContext.Element element) {
        return ((CoroutineContext) context).plus(element);
    }
}
