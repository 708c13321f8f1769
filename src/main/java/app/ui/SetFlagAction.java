package app.ui;

/**
 * Sets one state of the capture screens, chosen by kind: 13 closes the open option list (null),
 * 14 opens the settings sheet, 16 and 17 the gallery, 15, 18 and 19 close the settings sheet, the
 * sign-in prompt and the discard question.
 */
public final class SetFlagAction implements I4.a {
    public final u0.U_2 state;
    public final int kind;

    public SetFlagAction(u0.U_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 13:
                state.setValue(null);
                break;
            case 14:
            case 16:
            case 17:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return v4.o_2.a;
    }
}
