// Facade for Compose's Color constants under the alias name the decompiled code gives them (colors
// packed in longs): Black, White (DARK and LIGHT in the avatar crop's overlay), withAlpha(alpha, color)
// = color.copy(alpha) (Alpha the same, BlueColor ThemeColors').
package graphics;

public final class Colors {
    public static final long Black = N0.s_2.b;
    public static final long White = N0.s_2.c;
    public static final long DARK = Black;
    public static final long LIGHT = White;
    /** ThemeColors' BlueColor and Alpha under this alias (ContentLambda's icons). */
    public static final long BlueColor = ThemeColors.BlueColor;

    private Colors() {}

    public static long Alpha(float alpha, long color) {
        return ThemeColors.Alpha(alpha, color);
    }

    public static long withAlpha(float alpha, long color) {
        return N0.s_2.b(alpha, color);
    }
}
