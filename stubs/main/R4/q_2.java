// Facade for a second minified name of kotlin.text.StringsKt.
package R4;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {}

    public static boolean r0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
