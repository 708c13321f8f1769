package S4;

/**
 * Lambdas R8 merged into one class, told apart by kind. Kinds 27 and 28 are the empty property
 * blocks of the offline-package chips' semantics(mergeDescendants = true) {}; 22 and 23 those of
 * the banner carousel's box (semantics(mergeDescendants = true) {}) and dots (clearAndSetSemantics {}).
 */
public final class u_2 implements I4.c_2 {
    public final int kind;

    public u_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        switch (kind) {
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
