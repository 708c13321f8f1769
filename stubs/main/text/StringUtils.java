// Facade for the R8 outline of a string join under the alias name ui/Failed gives it: the builder
// with both parts appended, as a string.
package text;

public final class StringUtils {
    private StringUtils() {}

    public static String buildWith(StringBuilder builder, Object first, String second) {
        return builder.append(first).append(second).toString();
    }
}
