package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What the editor resets once a save went through (R8's group, by kind): the project info form
 * (10, SceneCreateHandler) closes, the scene manager's last error (13, SceneListContent2) is
 * cleared; both set their state to null.
 */
public final class FlagResetAction implements Function0 {
    public final MutableState state;
    public final int kind;

    public FlagResetAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10:
            case 13:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
