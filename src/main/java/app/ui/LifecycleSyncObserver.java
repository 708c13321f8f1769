package app.ui;

import androidx.lifecycle.LifecycleObserver;

import kotlinx.coroutines.internal.ContextScope;
import offline.ProjectState;
import offline.ProjectStore;

/**
 * The observer ActionHandler kind 3 adds to a lifecycle (and its DisposeCallback takes off); nothing
 * in the tree makes that kind or says what it follows, so it holds only what it is given.
 */
public final class LifecycleSyncObserver implements LifecycleObserver {
    public final ContextScope scope;
    public final ProjectStore store;
    public final ProjectState state;

    public LifecycleSyncObserver(ContextScope scope, ProjectStore store, ProjectState state) {
        this.scope = scope;
        this.store = store;
        this.state = state;
    }
}
