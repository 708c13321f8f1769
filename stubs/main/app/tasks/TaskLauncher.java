// Facade for kotlinx.coroutines.BuildersKt under the alias name LaunchAction2 gives it: launch with
// Kotlin's default-argument mask, as S4.C_2.v.
package app.tasks;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class TaskLauncher {
    private TaskLauncher() {}

    @SuppressWarnings("rawtypes")
    public static Job launch(TaskScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return S4.C_2.v(scope, context, start, block, mask);
    }
}
