/*
 * Holds one shared C0.c_2 wrapper around ScreenDialogContent.CONTENT.
 */
package app.ui;

public abstract class ColorTokens {
    public static final C0.c_2 CONTENT_LAMBDA = new C0.c_2(113483974, ScreenDialogContent.CONTENT, false);
}
