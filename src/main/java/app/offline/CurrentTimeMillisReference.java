/*
 * Exposes System.currentTimeMillis through one shared instance. Its a() returns the current
 * wall-clock time boxed as a Long. The constructor's arguments are not stored.
 */
package app.offline;

public final class CurrentTimeMillisReference implements I4.a {
    public static final CurrentTimeMillisReference INSTANCE = new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public Object a() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisReference(int i, Class cls, String str, String str2, int i2) {
    }
}
