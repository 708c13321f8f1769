package s;

/** String joins that R8 outlined. */
public final class t_2 {
    private t_2() {}

    public static String d(String first, String second) {
        return first + second;
    }

    /** A StringBuilder holding a, first, b, second and c, for the caller to go on with. */
    public static StringBuilder e(int first, int second, String a, String b, String c) {
        return new StringBuilder(a).append(first).append(b).append(second).append(c);
    }

    public static String c(String first, int value, String last) {
        return first + value + last;
    }
}
