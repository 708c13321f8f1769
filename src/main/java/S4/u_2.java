package S4;

/**
 * Lambdas R8 merged into one class, told apart by kind. Kinds 27 and 28 are the empty property
 * blocks of the offline-package chips' semantics(mergeDescendants = true) {}; 22 and 23 those of
 * the banner carousel's box (semantics(mergeDescendants = true) {}) and dots (clearAndSetSemantics {});
 * 17 draws the paused mark over the background music button (OrderListContent variant 0), a slash.
 */
public final class u_2 implements I4.c_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        switch (kind) {
            case 17: {
                P0.d_2 scope = (P0.d_2) value;
                float w = n0.i_2.c(scope, "$this$Canvas");
                P0.d_2.m(scope, N0.s_2.b(0.92f, N0.s_2.c), android.support.v4.media.session.b_2.g(w * 0.15f, w * 0.15f), android.support.v4.media.session.b_2.g(w * 0.85f, w * 0.85f), w * 0.12f, 0, 496);
                return v4.o_2.a;
            }
            case 22:
            case 23:
            case 27:
            case 28:
                return v4.o_2.a;
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
