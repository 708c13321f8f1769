// Facade for a second minified name of kotlin.text.StringsKt.
package R4;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {}

    public static String o0(int count, String text) {
        return StringsKt.repeat(text, count);
    }

    public static boolean r0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
