/*
 * Holds three C0.c_2 wrappers, each built once with its own fixed integer key around
 * ScreenDialogContent or ComposableBlock content and shared by every reader of these constants.
 */
package app.ui;

public abstract class ButtonColorTokens {
    public static final C0.c_2 DISABLED_LAMBDA;
    public static final C0.c_2 PRIMARY_LAMBDA = new C0.c_2(255166806, ScreenDialogContent.PRIMARY_CONTENT, false);
    public static final C0.c_2 SECONDARY_LAMBDA = new C0.c_2(669660374, ScreenDialogContent.SECONDARY_CONTENT, false);

    static {
        C0.c_2 composableLambda = new C0.c_2(-684555194, ComposableBlock.DISABLED_CONTENT, false);
        DISABLED_LAMBDA = composableLambda;
    }
}
