// Facade for kotlinx.coroutines.BuildersKt's launch (with Kotlin's default-argument mask) under the
// alias name app.webbridge.DeferredAction gives it; hands on to the S4.C_2 facade.
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return S4.C_2.v(scope, context, start, block, mask);
    }
}
