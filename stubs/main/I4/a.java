// Facade for the minified name of Kotlin's Function0: the decompiled lambdas implement a(), which
// is what Kotlin calls as invoke().
package I4;

import kotlin.jvm.functions.Function0;

public interface a extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
