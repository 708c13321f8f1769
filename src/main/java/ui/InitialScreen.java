package ui;

/** The value StateActions kind 26 puts back into its state: the first screen. */
public final class InitialScreen {
    public static final InitialScreen INSTANCE = new InitialScreen();

    private InitialScreen() {}
}
