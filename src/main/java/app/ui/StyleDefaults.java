/*
 * Builds one shared C0.c_2 around ScreenDialogContent.CONTENT when the class loads.
 */
package app.ui;

public abstract class StyleDefaults {

    public static final C0.c_2 defaultConfig;

    static {

        defaultConfig = new C0.c_2(1924032008, ScreenDialogContent.CONTENT, false);
    }
}
