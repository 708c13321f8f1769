// Stand-in for foundation's Android context-menu gesture key (Android-only) under its minified name.
package Y;

public final class g_2 {
    public static final Object a = new Object();

    private g_2() {}
}
