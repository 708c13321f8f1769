package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import app.functions.Function0;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Click handler with three behaviours picked by kind; field types differ by kind, so each
 * constructor fixes which casts in invoke hold. Kind 0 is NarrationPreviewAction; kind 2 is moved
 * aside (PlayerCallbackLambda.2.java).
 */
public final class PlayerCallbackLambda implements Function0 {
    public final int $kind;
    public final Object source;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final Object handle;
    public final MutableState thirdState;
    public final Object extra;

    @Override
    public final Object invoke() {
        int kind = this.$kind;
        switch (kind) {
            default: { // kind 1
                MutableState pendingState = this.primaryState;
                // Read before clearing, so the code still holds the value for showStatus after
                // the state is reset.
                String value = (String) pendingState.getValue();
                pendingState.setValue(null);
                this.secondaryState.setValue(null);
                ((AtomicBoolean) this.source).set(false);
                if (value != null) {
                    JoinDialogKt.showStatus((ContextScope) this.handle, this.thirdState, (MutableState) this.extra, value);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1: source is the flag reset on each run; handle is cast back for showStatus.
     */
    public PlayerCallbackLambda(AtomicBoolean atomicBoolean, MutableState primaryState, MutableState secondaryState, ContextScope scope, MutableState thirdState, MutableState extraState) {
        this.$kind = 1;
        this.source = atomicBoolean;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.handle = scope;
        this.thirdState = thirdState;
        this.extra = extraState;
    }
}
