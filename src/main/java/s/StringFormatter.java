package s;

/** String joins that R8 outlined. */
public final class StringFormatter {
    private StringFormatter() {}

    /** first, width, middle, height, last, joined in a builder for the caller to go on with. */
    public static StringBuilder format(int width, int height, String first, String middle, String last) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(width).append(middle).append(height).append(last);
        return builder;
    }

    /** first + value + end (the project info form's hints). */
    public static String concat(String first, int value, String end) {
        return B.ComposeInternals.concat(first, value, end);
    }
}
