// Facade for the minified name of Kotlin's Function4: the decompiled lambdas implement e(a, b, c,
// d), which is what Kotlin calls as invoke(a, b, c, d).
package I4;

import kotlin.jvm.functions.Function4;

public interface g_2 extends Function4<Object, Object, Object, Object, Object> {
    Object e(Object first, Object second, Object third, Object fourth);

    @Override
    default Object invoke(Object first, Object second, Object third, Object fourth) {
        return e(first, second, third, fourth);
    }
}
