// Facade for Compose's Color under the alias name ComponentsKt gives it (colours packed in longs):
// Alpha(alpha, color) is Color.copy(alpha), BlueColor the base colour AnimationConstants derives its
// surfaces from (Color.White).
package app.graphics;

public final class ThemeColors {
    public static final long BlueColor = N0.s_2.c;

    private ThemeColors() {}

    public static long Alpha(float alpha, long color) {
        return N0.s_2.b(alpha, color);
    }
}
