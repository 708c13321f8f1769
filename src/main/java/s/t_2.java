package s;

/** String joins that R8 outlined. */
public final class t_2 {
    private t_2() {}

    public static String d(String first, String second) {
        return first + second;
    }
}
