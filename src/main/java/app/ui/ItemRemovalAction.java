package app.ui;

import app.telemetry.TelemetryClient;

/** The scheduled telemetry flush: only the newest scheduled one sends. */
public final class ItemRemovalAction implements I4.a {
    public final int scheduleId;
    public final TelemetryClient client;

    public ItemRemovalAction(int scheduleId, TelemetryClient client) {
        this.scheduleId = scheduleId;
        this.client = client;
    }

    @Override
    public final Object a() {
        TelemetryClient client = this.client;
        if (this.scheduleId == client.scheduleCount) {
            client.flushScheduled = false;
            try {
                client.sendBatches();
            } catch (Throwable th) {
                client.logger.b("发送失败: " + th);
            }
        }
        return v4.o_2.a;
    }
}
