package app.ui;

import app.lambdas.GroupLambda;

/**
 * One shared instance, created when the class loads.
 */
public abstract class AppDefaults {
   public static final GroupLambda defaultSpec = new GroupLambda(-249680438, ContentLambda.VARIANT_1, false);
}
