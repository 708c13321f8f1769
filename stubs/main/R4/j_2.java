// Facade for the minified name of kotlin.text.StringsKt (R8 moved the count before the string in
// O0).
package R4;

import java.util.List;
import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {}

    public static boolean C0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static List I0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String O0(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static CharSequence P0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
