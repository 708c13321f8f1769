// Facade under the alias name ui/Failed and StateSetter2 give it: the R8 outline of a string join
// (the builder with both parts appended, as a string), and kotlin.text's take and trim.
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static String buildWith(StringBuilder builder, Object first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** take: the first n characters. */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static CharSequence trimmed(String text) {
        return StringsKt.trim(text);
    }
}
