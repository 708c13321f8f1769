package app.ui;

/** The editor panels' colours, under the names the scene panel reads: AnimationConstants' accent, surface and danger. */
public final class Palette {
    public static final long accent = AnimationConstants.ACCENT_COLOR;
    public static final long surface = AnimationConstants.SURFACE_COLOR;
    public static final long danger = AnimationConstants.DANGER_COLOR;

    private Palette() {}
}
