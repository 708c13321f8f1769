/*
 * Builds one shared C0.c_2 around ScreenDialogContent.TOOLBAR at class initialisation.
 */
package app.ui;

public abstract class ToolbarStyles {
    public static final C0.c_2 defaultStyle =
            new C0.c_2(-1181105790, ScreenDialogContent.TOOLBAR, false);
}
