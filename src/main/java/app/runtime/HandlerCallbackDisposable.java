/*
 * Wraps a dispatcher and a runnable so that disposing removes that runnable from the dispatcher's
 * handler queue before it runs.
 */
package app.runtime;

import coroutines.Disposable;
import coroutines.DispatchRunnable;

public final class HandlerCallbackDisposable implements Disposable {
    public final MainLooperDispatcher host;
    public final DispatchRunnable callback;

    public HandlerCallbackDisposable(MainLooperDispatcher dispatcher, DispatchRunnable runnable) {
        this.host = dispatcher;
        this.callback = runnable;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.callback);
    }
}
