/*
 * Builds threads named telemetry, marked daemon so they do not keep the JVM from exiting, at the
 * minimum priority of 1.
 */
package app.telemetry;

import java.util.concurrent.ThreadFactory;

public final class TelemetryThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "telemetry");
        thread.setDaemon(true);
        thread.setPriority(1);
        return thread;
    }
}
