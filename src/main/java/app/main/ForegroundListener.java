package app.main;

import app.telemetry.ClientTask;
import app.telemetry.Telemetry;
import app.telemetry.TelemetryClient;

import java.util.UUID;

/**
 * Kind 0 resumes telemetry sending when the app comes to the foreground. Kind 2 supplies new
 * random ids (the launch id and each event's id).
 */
public final class ForegroundListener implements I4.a {
    public final int kind;

    public ForegroundListener(int kind) {
        this.kind = kind;
    }

    public final void onForeground() {
        TelemetryClient client = Telemetry.instance;
        if (client != null) {
            client.executor.submit(new ClientTask(0, client));
        }
    }

    @Override
    public final Object a() {
        return UUID.randomUUID().toString();
    }
}
