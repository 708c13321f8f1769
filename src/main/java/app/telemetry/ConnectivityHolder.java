package app.telemetry;

import android.net.ConnectivityManager;

import com.belvimex.panorama.PanoramaApplication;

/** 持有 ConnectivityManager。 */
public final class ConnectivityHolder {
    public final ConnectivityManager connectivityManager;

    public ConnectivityHolder(PanoramaApplication application) {
        // Uses the application context, so the holder keeps no Activity alive.
        this.connectivityManager = application.getApplicationContext().getSystemService(ConnectivityManager.class);
    }
}
