package app.telemetry;

import java.util.List;

/** The user's answer to the telemetry consent, stored in prefs under its wire name. */
public enum ConsentStatus {
    UNKNOWN("unknown"),
    GRANTED("granted"),
    DENIED("denied");

    public static final List<ConsentStatus> entries = List.of(values());
    public static final Object lock = new Object();
    public final String wireName;

    ConsentStatus(String wireName) {
        this.wireName = wireName;
    }
}
