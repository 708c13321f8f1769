/*
 * Two shared composable lambdas, created once at class load, wrapping ScreenDialogContent's
 * primary and secondary content.
 */
package app.ui;

import lambda.ComposableLambda;

public abstract class BannerLambdas {
    public static final ComposableLambda PrimaryLambda = new ComposableLambda(-2114706660, ScreenDialogContent.primary, false);
    public static final ComposableLambda SecondaryLambda = new ComposableLambda(-713495391, ScreenDialogContent.secondary, false);
}
