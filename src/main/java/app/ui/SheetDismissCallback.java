package app.ui;

import androidx.compose.runtime.MutableState;
import functions.Action;
import kotlin.Unit;

/**
 * An image preview's 重试 (R8's group, kind 7): counts one more load of the image, which its loader
 * is keyed on.
 */
public final class SheetDismissCallback implements Action {
    public final MutableState state;
    public final int kind;

    public SheetDismissCallback(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind != 7) {
            throw new IllegalStateException("kind " + kind);
        }
        Object count = state.getValue();
        state.setValue(count instanceof Integer ? (Integer) count + 1 : 1);
        return Unit.INSTANCE;
    }
}
