package app.ui;

import app.ui.runtime.MutableStateHolder;
import kotlin.Unit;

/**
 * The profile body's two state actions (an R8 lambda group, by kind): 9 dismisses the error dialog
 * (the message cleared), 10 asks for a save (the stage set to 1; the profile runs ProfileSaveTask
 * while it is not 0).
 */
public final class ClearErrorAction implements app.function.Action {
    public final MutableStateHolder state;
    public final int kind;

    public ClearErrorAction(MutableStateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 10 ? (Object) 1 : null);
        return Unit.INSTANCE;
    }
}
