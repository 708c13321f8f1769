/*
 * Holds one shared C0.c_2, built once from a fixed key and ComposeBlockLambda.INSTANCE.
 */
package app.offline;

public abstract class ComposeConstants {
    public static final C0.c_2 composeLambda = new C0.c_2(747247991, ComposeBlockLambda.INSTANCE, false);
}
