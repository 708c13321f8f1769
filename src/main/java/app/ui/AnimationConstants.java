package app.ui;

public abstract class AnimationConstants {
    public static final long ACCENT_COLOR;
    public static final long ACCENT_DIM;
    /**
     * This initializer runs before the static block, because static initializers run in textual
     * order.
     */
    public static final long ACCENT_BRIGHT = N0.s_2.b(0.62f, N0.s_2.b);
    public static final long SUCCESS_COLOR;
    public static final long WARNING_LIGHT;
    public static final long WARNING_COLOR;
    public static final long DANGER_COLOR;
    public static final long SURFACE_COLOR;
    public static final long SURFACE_DIM;
    public static final long DANGER_LIGHT;
    public static final long PLACEHOLDER_LIGHT;
    public static final long PLACEHOLDER_DARK;
    public static final long OUTLINE_COLOR;
    public static final float BUTTON_SIZE_SMALL;
    public static final float BUTTON_SIZE_MEDIUM;
    public static final float BUTTON_SIZE_LARGE;
    public static final float BUTTON_SIZE_XL;
    public static final float ICON_SIZE_SMALL;
    public static final float ICON_SIZE_MEDIUM;
    public static final float ICON_SIZE_TINY = 38;
    public static final float PADDING_SMALL;
    public static final float PADDING_MEDIUM;
    public static final float PADDING_TINY;
    public static final float PANEL_SIZE;

    static {
        long alphaBase = N0.s_2.b;
        ACCENT_COLOR = N0.I_2.d(1.0f, 0.8f, 0.2f, 0.0f, 24);
        // ACCENT_DIM and ACCENT_BRIGHT come from the same base value and differ only in the first
        // argument: 0.4 versus 0.62.
        ACCENT_DIM = N0.s_2.b(0.4f, alphaBase);
        SUCCESS_COLOR = N0.I_2.d(0.42f, 0.87f, 0.52f, 0.0f, 24);
        WARNING_LIGHT = N0.I_2.d(0.98f, 0.76f, 0.31f, 0.0f, 24);
        WARNING_COLOR = N0.I_2.d(1.0f, 0.56f, 0.15f, 0.0f, 24);
        DANGER_COLOR = N0.I_2.d(0.95f, 0.26f, 0.21f, 0.0f, 24);
        long blueColor = N0.s_2.c;
        // SURFACE_COLOR, SURFACE_DIM and OUTLINE_COLOR all derive from blueColor, with first
        // arguments 0.07, 0.11 and 0.1.
        SURFACE_COLOR = N0.s_2.b(0.07f, blueColor);
        SURFACE_DIM = N0.s_2.b(0.11f, blueColor);
        DANGER_LIGHT = N0.I_2.d(0.95f, 0.4f, 0.35f, 0.0f, 24);
        PLACEHOLDER_LIGHT = N0.I_2.c(4288256409L);
        PLACEHOLDER_DARK = N0.I_2.c(4285427310L);
        OUTLINE_COLOR = N0.s_2.b(0.1f, blueColor);
        BUTTON_SIZE_SMALL = 44;
        BUTTON_SIZE_MEDIUM = 54;
        float largeSize = 62;
        BUTTON_SIZE_LARGE = largeSize;
        float xlSize = 84;
        BUTTON_SIZE_XL = xlSize;
        ICON_SIZE_SMALL = 51;
        ICON_SIZE_MEDIUM = 68;
        PADDING_SMALL = 16;
        PADDING_MEDIUM = 26;
        PADDING_TINY = 11;
        // PANEL_SIZE reuses xlSize, so it always equals BUTTON_SIZE_XL (84); changing xlSize
        // changes both.
        PANEL_SIZE = xlSize;
    }

    // The names the composables read the accent, success and error-text colors by (SURFACE colours
    // the 离线包·已生成 chip's text and, faded, its background).
    public static final long ACCENT = ACCENT_COLOR;
    public static final long SURFACE = SUCCESS_COLOR;
    public static final long TEXT = DANGER_LIGHT;
    // The scene-jump editor's (SceneJumpScreen) selection and card colours.
    public static final long accent = ACCENT_COLOR;
    public static final long surface = SURFACE_COLOR;
    // The names ComponentsKt and Dialogs read them by.
    public static final long Accent = ACCENT_COLOR;
    public static final long CardBackground = SURFACE_COLOR;
    public static final long Muted = SURFACE_DIM;
    public static final long Border = OUTLINE_COLOR;
    // The hotspot form's warning text (HotspotEditorContent).
    public static final long errorColor = DANGER_LIGHT;
    public static final float Padding = BUTTON_SIZE_SMALL;
    // A confirm button's colour under white text.
    public static final long CONFIRM_BACKGROUND = DANGER_COLOR;

    // The project info form's 移除头像 link.
    public static final long labelColor = DANGER_LIGHT;
    // The profile's 移除头像 link, its 昵称不能为空 and its 保存 button (NicknameEditorContent).
    public static final long LinkColor = DANGER_LIGHT;
    public static final long ErrorColor = DANGER_LIGHT;
    public static final long AccentColor = ACCENT_COLOR;
    // The scene manager's 新增场景 button.
    public static final long shape = ACCENT_COLOR;

    // The outline icon's fixed colour (ComposableBlock), as ColorCompanion names it.
    public static final long defaultColor = app.graphics.ColorCompanion.defaultColor;

    public static long getAccentColor() {
        return ACCENT_COLOR;
    }

    public static long getSurfaceColor() {
        return SURFACE_COLOR;
    }

    // The names the aim overlay reads its colours by: aligned (green), the score accent (gold),
    // not yet aligned, the pill and track surface, and a pitch out of range.
    public static final long primaryColor = SUCCESS_COLOR;
    public static final long accentColor = ACCENT_COLOR;
    public static final long mutedColor = PLACEHOLDER_LIGHT;
    public static final long surfaceColor = SURFACE_COLOR;
    public static final long warnColor = WARNING_COLOR;
}
