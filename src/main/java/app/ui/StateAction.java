package app.ui;

import kotlin.Unit;

/**
 * A click of the editor's scene panel on one state, picked by kind: 27 dismisses the notice
 * (null), 28 opens the new-group dialog (true), 29 closes the scene menu (null).
 */
public final class StateAction implements I4.a {
    public final u0.U_2 state;
    public final int kind;

    public StateAction(u0.U_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.state.setValue(this.kind == 28 ? Boolean.TRUE : null);
        return Unit.INSTANCE;
    }
}
