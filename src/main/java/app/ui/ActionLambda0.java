package app.ui;

/** Click handlers over a state, by kind: 18 (the profile's 我的离线包) sets it to true. */
public final class ActionLambda0 implements I4.a {
    public final u0.U_2 state;
    public final int kind;

    public ActionLambda0(u0.U_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 18:
                state.setValue(Boolean.TRUE);
                return v4.o_2.a;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
