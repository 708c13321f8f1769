// Facade for the minified name of Kotlin's Function2: the decompiled lambdas implement h(a, b),
// which is what Kotlin calls as invoke(a, b).
package I4;

import kotlin.jvm.functions.Function2;

public interface e_2 extends Function2<Object, Object, Object> {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
