package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Posted by TtsEngine.speak for a request the engine does not speak: blank text (kind 0) has
 * nothing to say and ends as done; after a failed init (kind 1) it fails.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Function1 callback;

    public CallbackRunnable(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.invoke(kind == 0);
    }
}
