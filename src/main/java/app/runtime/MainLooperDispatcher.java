package app.runtime;

import android.os.Handler;

/**
 * A coroutine dispatcher that runs its work through the main looper's handler; a delayed task
 * posted there is taken back off the handler when its coroutine is cancelled (DispatchFunction
 * case 0).
 */
public final class MainLooperDispatcher {
    public final Handler handler;

    public MainLooperDispatcher(Handler handler) {
        this.handler = handler;
    }
}
