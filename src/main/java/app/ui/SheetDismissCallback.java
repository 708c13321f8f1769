package app.ui;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the current close callback held in a state: the invite scan screen's back key (kind 2) and its
 * close button (kind 3). Kind 7 is the scene list panel's image retry, which comes with that panel.
 */
public final class SheetDismissCallback implements app.functions.Function0 {
    public final State onCloseState;
    public final int kind;

    public SheetDismissCallback(State onCloseState, int kind) {
        this.onCloseState = onCloseState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((Function0) this.onCloseState.getValue()).invoke();
        return Unit.INSTANCE;
    }
}
