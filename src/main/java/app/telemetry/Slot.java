package app.telemetry;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Holds one value for the telemetry client: the preference store, or (made with kind alone) the
 * single telemetry thread that runs its tasks.
 */
public final class Slot {
    public final Object value;

    public Slot(int kind) {
        this(kind, new ScheduledThreadPoolExecutor(1, new TelemetryThreadFactory()));
    }

    public Slot(int kind, Object value) {
        this.value = value;
    }

    /** Runs the task on the telemetry thread; after a shutdown the task is dropped. */
    public final void submit(I4.a task) {
        try {
            ((ScheduledThreadPoolExecutor) this.value).execute(new ScheduledTask(task, 2));
        } catch (RejectedExecutionException ignored) {
        }
    }
}
