/*
 * Resets a busy state and starts a background load in the captured task scope: a session load for
 * variant 0 and a timeline load for any other variant, both built from the same context and
 * project.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.offline.NativeProject;
import app.tasks.TaskLauncher;
import app.tasks.TaskScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction2 implements Function0 {
    public final int variant;
    public final TaskScope scope;
    public final MutableState busyState;
    public final Context context;
    public final NativeProject config;

    public LaunchAction2(TaskScope taskScope, MutableState busyState, Context context, NativeProject nativeProject, int i) {
        this.variant = i;
        this.scope = taskScope;
        this.busyState = busyState;
        this.context = context;
        this.config = nativeProject;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Clearing comes before launching, so the state is already null when the task
                // starts.
                this.busyState.setValue(null);
                TaskScope scope = this.scope;
                Context context = this.context;
                NativeProject config = this.config;
                LoadSession loadSession = new LoadSession(context, config, null);
                // Only the scope and the LoadSession block are supplied; the two nulls and the
                // constant 3 are passed to TaskLauncher.launch unchanged.
                TaskLauncher.launch(scope, null, null, loadSession, 3);
                return Unit.INSTANCE;
            // Any variant other than 0 takes this branch.
            default:
                this.busyState.setValue(null);
                TaskScope scope2 = this.scope;
                Context context2 = this.context;
                NativeProject config2 = this.config;
                // The trailing null in both task constructors is passed as given.
                LoadTimeline loadTimeline = new LoadTimeline(context2, config2, null);
                TaskLauncher.launch(scope2, null, null, loadTimeline, 3);
                return Unit.INSTANCE;
        }
    }
}
