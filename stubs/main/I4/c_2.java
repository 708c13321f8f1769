// Facade for the minified name of Kotlin's Function1: the decompiled lambdas implement b(x), which
// is what Kotlin calls as invoke(x).
package I4;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {
    Object b(Object value);

    @Override
    default Object invoke(Object value) {
        return b(value);
    }
}
