/*
 * Exposes one shared default value, built once with fixed arguments when the class loads.
 */
package app.ui;

public abstract class AppDefaults {
   public static final C0.c_2 defaultSpec = new C0.c_2(-249680438, ContentLambda.VARIANT_1, false);
}
