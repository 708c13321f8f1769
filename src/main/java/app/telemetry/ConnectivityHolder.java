/*
 * Turns the application's active network into a short label for telemetry. ConnectivityManager is
 * looked up once at construction, and capabilities are queried again on each call.
 */
package app.telemetry;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.belvimex.panorama.PanoramaApplication;

/** 持有 ConnectivityManager。 */
public final class ConnectivityHolder {
    public final ConnectivityManager connectivityManager;

    public ConnectivityHolder(PanoramaApplication application) {
        // Can be null if the system service is unavailable; current() then reports unknown.
        this.connectivityManager = application.getApplicationContext().getSystemService(ConnectivityManager.class);
    }

    /** The active network's type as telemetry reports it. */
    public final String current() {
        ConnectivityManager manager = this.connectivityManager;
        if (manager == null) {
            return "unknown";
        }
        // With no active network, getNetworkCapabilities returns null, so the result is none.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return "none";
        }
        // The checks run in this order, so a network that has both Wi-Fi and cellular transports
        // reports wifi. A transport other than these three falls through to unknown.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "unknown";
    }
}
