package app.offline;

public enum AppKind {
    CONSUMER("consumer"),
    ENTERPRISE("enterprise"),
    UNKNOWN("unknown");

    public static final Companion Companion;
    /**
     * The string stored under appKind in the backend prefs by SessionStore.setAppKind.
     */
    public final String value;

    static {
        Companion = new Companion();
    }

    AppKind(String value) {
        this.value = value;
    }

    /** The kind of a server's app_kind value; null or an unknown value gives UNKNOWN. */
    public static AppKind fromValue(String value) {
        return Companion.fromName(value);
    }

    public static final class Companion {
        /** The kind stored under that value; an unknown or missing value gives UNKNOWN. */
        public final AppKind fromName(String value) {
            for (AppKind kind : values()) {
                if (kind.value.equals(value)) {
                    return kind;
                }
            }
            return UNKNOWN;
        }
    }
}
