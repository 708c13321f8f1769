// Facade for Compose's Color under the alias name the scene-jump editor (SceneJumpScreen) gives it
// (colours packed in longs): Alpha is Color.copy(alpha) and BlueColor the base colour, as in
// app.graphics.ThemeColors; borderColor and linkColor are the editor's card border and its link's
// text (dark, on the accent).
package graphics;

public final class ThemeColors {
    public static final long BlueColor = app.graphics.ThemeColors.BlueColor;
    public static final long borderColor = app.graphics.ThemeColors.Alpha(0.12f, BlueColor);
    public static final long linkColor = N0.I_2.c(0xFF1A1A1A);
    /** The profile's 保存 label on the accent (NicknameEditorContent). */
    public static final long BaseColor = linkColor;

    private ThemeColors() {}

    public static long Alpha(float alpha, long color) {
        return app.graphics.ThemeColors.Alpha(alpha, color);
    }
}
