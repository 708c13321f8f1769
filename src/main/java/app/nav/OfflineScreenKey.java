package app.nav;

/** The key of the offline packages screen's enter effect: one instance, so the effect runs once a visit. */
public final class OfflineScreenKey {
    public static final OfflineScreenKey INSTANCE = new OfflineScreenKey();

    private OfflineScreenKey() {}
}
