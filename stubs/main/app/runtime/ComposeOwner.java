// Facade for Compose's CompositionScopedCoroutineScopeCanceller under the alias name JoinDialogKt
// gives it: the remembered holder of rememberCoroutineScope's scope, cancelled when the composition
// forgets it.
package app.runtime;

import androidx.compose.runtime.RememberObserver;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.internal.ContextScope;

public final class ComposeOwner implements RememberObserver {
    public final ContextScope coroutineScope;

    public ComposeOwner(CoroutineContext applyContext) {
        Job parent = (Job) applyContext.get(Job.Key);
        coroutineScope = (ContextScope) CoroutineScopeKt.CoroutineScope(applyContext.plus(JobKt.Job(parent)));
    }

    @Override
    public void onRemembered() {}

    @Override
    public void onForgotten() {
        CoroutineScopeKt.cancel(coroutineScope, null);
    }

    @Override
    public void onAbandoned() {
        CoroutineScopeKt.cancel(coroutineScope, null);
    }
}
