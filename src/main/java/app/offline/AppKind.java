package app.offline;

public enum AppKind {
    CONSUMER("consumer"),
    ENTERPRISE("enterprise"),
    UNKNOWN("unknown");

    public static final DownloadSaver Companion;
    /**
     * The string stored under appKind in the backend prefs by SessionStore.setAppKind.
     */
    public final String value;

    static {
        Companion = new DownloadSaver();
    }

    AppKind(String value) {
        this.value = value;
    }
}
