// Stand-in for androidx.core's HandlerExecutor (androidx.core is not served) under its minified
// name: runs each command on the handler's thread.
package D;

import android.os.Handler;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class i_2 implements Executor {
    private final Handler handler;

    public i_2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new RejectedExecutionException(handler + " is shutting down");
        }
    }
}
