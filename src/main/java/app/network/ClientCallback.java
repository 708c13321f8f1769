package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

import app.telemetry.ClientTask;
import app.telemetry.TelemetryClient;

/** Resumes telemetry sending when a network becomes available. */
public final class ClientCallback extends ConnectivityManager.NetworkCallback {
    public final TelemetryClient client;

    public ClientCallback(int kind, TelemetryClient client) {
        this.client = client;
    }

    @Override
    public final void onAvailable(Network network) {
        this.client.executor.submit(new ClientTask(0, this.client));
    }
}
