// Stand-in for a lambda class of Compose's Android Dialog (Android-only) under its minified name:
// x makes the dialog's id, a random UUID.
package D1;

import java.util.UUID;

public final class g_2 implements I4.a {
    public static final g_2 x = new g_2();

    private g_2() {}

    @Override
    public Object a() {
        return UUID.randomUUID();
    }
}
