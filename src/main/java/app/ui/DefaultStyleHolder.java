/*
 * Builds one shared C0.c_2 around ScreenDialogContent.INSTANCE at class initialisation.
 */
package app.ui;

public abstract class DefaultStyleHolder {
    public static final C0.c_2 defaultStyle =
            new C0.c_2(-120247957, ScreenDialogContent.INSTANCE, false);
}
