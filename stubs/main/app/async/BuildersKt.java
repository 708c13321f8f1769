// Facade for kotlinx.coroutines.BuildersKt under the alias name JoinDialogKt gives it: launch with
// Kotlin's default-argument mask, as S4.C_2.v.
package app.async;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BuildersKt {
    private BuildersKt() {}

    @SuppressWarnings("rawtypes")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return S4.C_2.v(scope, context, start, block, mask);
    }
}
