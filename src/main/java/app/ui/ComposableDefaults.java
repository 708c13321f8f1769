/*
 * Creates one shared C0.c_2 at class load that wraps ScreenDialogContent.DEFAULT under a fixed
 * integer key.
 */
package app.ui;

public abstract class ComposableDefaults {
    public static final C0.c_2 defaultContent;

    static {
        ScreenDialogContent content = ScreenDialogContent.DEFAULT;
        defaultContent = new C0.c_2(2118382830, content, false);
    }
}
