package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import functions.Action;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8's group of small callbacks over one state: the invite scan screen's back key (kind 2) and close
 * button (kind 3) run the close callback the state holds; an image preview's 重试 (kind 7) counts one
 * more load of the image, which its loader is keyed on.
 */
public final class SheetDismissCallback implements Action, app.functions.Function0 {
    public final State state;
    public final int kind;

    public SheetDismissCallback(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object run() {
        if (kind == 7) {
            MutableState count = (MutableState) state;
            Object loads = count.getValue();
            count.setValue(loads instanceof Integer ? (Integer) loads + 1 : 1);
        } else {
            ((Function0) state.getValue()).invoke();
        }
        return Unit.INSTANCE;
    }
}
