package strings;

/** A string join that R8 outlined from the scene-jump editor (SceneJumpScreen). */
public final class StringFormatter {
    private StringFormatter() {}

    /** first, a, middle, b, last, in a builder for the caller to go on with. */
    public static StringBuilder concat(int a, int b, String first, String middle, String last) {
        return new StringBuilder(first).append(a).append(middle).append(b).append(last);
    }
}
