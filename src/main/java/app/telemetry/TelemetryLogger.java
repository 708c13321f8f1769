package app.telemetry;

import android.util.Log;

/** The telemetry client's log: warnings under the tag Telemetry. */
public final class TelemetryLogger implements I4.c_2 {
    @Override
    public final Object b(Object message) {
        Log.w("Telemetry", String.valueOf(message));
        return v4.o_2.a;
    }
}
