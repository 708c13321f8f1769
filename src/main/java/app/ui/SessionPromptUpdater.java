package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A bridged page's session request that needs the user (StateUpdater's kind 0 as R8 merged it):
 * keeps the request's callback and raises the sign-in confirm.
 */
public final class SessionPromptUpdater implements Function1 {
    public final MutableState firstState;
    public final MutableState secondState;

    public SessionPromptUpdater(MutableState mutableState, MutableState mutableState2) {
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
                Function1 done = (Function1)obj;
                Intrinsics.checkNotNullParameter(done, "done");
                // The callback is stored before the flag is raised, so a reader that sees TRUE
                // also finds the callback in place.
                this.firstState.setValue(done);
                this.secondState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
    }
}
