package s;

/** A string join R8 outlined from the app's code. */
public final class t_2 {
    private t_2() {}

    /** A StringBuilder holding a, first, b, second and c, for the caller to go on with. */
    public static StringBuilder e(int first, int second, String a, String b, String c) {
        return new StringBuilder(a).append(first).append(b).append(second).append(c);
    }
}
