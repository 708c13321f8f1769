// Facade for Kotlin's Function0 under the alias name the decompiled code gives it: the decompiled
// lambdas implement run(), which is what Kotlin calls as invoke().
package functions;

import kotlin.jvm.functions.Function0;

public interface Action extends Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
