package app.tasks;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Posted by TtsEngine.flush (kind 11) for a dropped request: its callback hears false. */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Pair request;

    public RunnableTask(int kind, Pair request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        ((Function1) request.getSecond()).invoke(false);
    }
}
