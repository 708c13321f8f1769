/*
 * Holds shared composable lambda instances that are created once at class initialization. Each
 * pairs a fixed key with a ScreenDialogContent or ContentLambda variant, so callers reuse the same
 * instance instead of building one on each composition.
 */
package app.ui;

import lambda.ComposableLambda;

public abstract class ComposableSingletons {
    /**
     * lambda5 to lambda8 wrap ContentLambda bodies; every other field wraps a ScreenDialogContent
     * body.
     */
    public static final ComposableLambda lambda0;
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;
    public static final ComposableLambda lambda7;
    public static final ComposableLambda lambda8;
    public static final ComposableLambda lambda9;
    public static final ComposableLambda lambda10;

    static {
        lambda0 = new ComposableLambda(1517456451, ScreenDialogContent.VARIANT_23, false);
        lambda1 = new ComposableLambda(1044276716, ScreenDialogContent.VARIANT_26, false);
        lambda2 = new ComposableLambda(-2081786900, ScreenDialogContent.VARIANT_27, false);
        lambda3 = new ComposableLambda(-1366807531, ScreenDialogContent.VARIANT_28, false);
        lambda4 = new ComposableLambda(-283437122, ScreenDialogContent.VARIANT_29, false);
        lambda5 = new ComposableLambda(-211144294, ContentLambda.VARIANT_5, false);
        lambda6 = new ComposableLambda(1529222865, ContentLambda.VARIANT_6, false);
        lambda7 = new ComposableLambda(-320539181, ContentLambda.VARIANT_7, false);
        // VARIANT_0 is ContentLambda's HintBox body.
        lambda8 = new ComposableLambda(-463691782, ContentLambda.VARIANT_0, false);
        lambda9 = new ComposableLambda(996075125, ScreenDialogContent.VARIANT_24, false);
        lambda10 = new ComposableLambda(-2112818274, ScreenDialogContent.VARIANT_25, false);
    }
}
