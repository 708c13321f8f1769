package app.common;

/**
 * Small lambdas of the packages screen, by kind: 7 makes the screen's "highlight handled" state
 * (false), 8 takes a click and does nothing (a card inside a closable scrim), 9 is the highlight
 * of a package that is not highlighted (0).
 */
public final class SimpleLambda implements I4.a {
    public final int kind;

    public SimpleLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 7:
                return u0.d_2.N(Boolean.FALSE, u0.O_2.A);
            case 8:
                return v4.o_2.a;
            case 9:
                return 0.0F;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
