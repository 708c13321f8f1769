// Facade for Compose's Color under the alias name ComponentsKt gives it (colours packed in longs):
// Alpha(alpha, color) is Color.copy(alpha), BlueColor the base colour AnimationConstants derives its
// surfaces from (Color.White).
package app.graphics;

public final class ThemeColors {
    public static final long BlueColor = N0.s_2.c;
    /** The text colour of the scene manager's 新增场景 button (on the accent). */
    public static final long Alpha = N0.I_2.c(0xFF000000L);

    private ThemeColors() {}

    public static long Alpha(float alpha, long color) {
        return N0.s_2.b(alpha, color);
    }

    /** Alpha under the name the scene manager's footer (SceneListPanel) gives it. */
    public static long withAlpha(float alpha, long color) {
        return Alpha(alpha, color);
    }
}
