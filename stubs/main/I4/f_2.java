// Facade for the minified name of Kotlin's Function3: the decompiled lambdas implement f(a, b, c),
// which is what Kotlin calls as invoke(a, b, c).
package I4;

import kotlin.jvm.functions.Function3;

public interface f_2 extends Function3<Object, Object, Object, Object> {
    Object f(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return f(first, second, third);
    }
}
