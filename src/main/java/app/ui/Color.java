package app.ui;

/** The editor panels' colours, from the app's palette (AnimationConstants). */
public final class Color {
    /** A link that clears what was picked (清空). */
    public static final long selectableGroup = AnimationConstants.DANGER_LIGHT;
    /** The tile that adds a picture. */
    public static final long onPrimary = AnimationConstants.SURFACE_DIM;
    /** A status or error line. */
    public static final long onTertiary = AnimationConstants.WARNING_LIGHT;
    /** A text action (试听, 暂停). */
    public static final long accentColor = AnimationConstants.ACCENT_COLOR;

    private Color() {}
}
