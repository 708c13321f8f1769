/*
 * Shared through INSTANCE, it does nothing but call composer.R() when changed & 3 is 2 (for
 * example, changed is 6) and composer.D() is true.
 */
package app.offline;

public final class ComposeBlockLambda implements I4.e_2 {
    public static final ComposeBlockLambda INSTANCE = new ComposeBlockLambda();

    @Override
    public final Object h(Object rawComposer, Object changed) {
        u0.o_2 composer = (u0.o_2) rawComposer;
        if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
            composer.R();
        }
        return v4.o_2.a;
    }
}
