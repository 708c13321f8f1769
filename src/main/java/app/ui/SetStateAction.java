package app.ui;

/** Sets the state to the value it is given (R8's group, by kind: the hotspot form's icon style 7 and link URL 8, the expanded quick option 20, or null). */
public final class SetStateAction implements I4.c_2 {
    public final u0.U_2 state;
    public final int kind;

    public SetStateAction(u0.U_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object b(Object value) {
        state.setValue(value);
        return v4.o_2.a;
    }
}
