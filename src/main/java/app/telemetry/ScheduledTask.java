package app.telemetry;

/** Runs a telemetry task on the executor. */
public final class ScheduledTask implements Runnable {
    public final I4.a task;

    public ScheduledTask(I4.a task, int kind) {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.a();
    }
}
