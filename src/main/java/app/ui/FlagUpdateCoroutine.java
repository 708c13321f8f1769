/*
 * Coroutine body that sets a flag when the held account state reports an expired session. h builds
 * a fresh copy through i with the given continuation and runs m on it with Unit. m first passes
 * the resumed value to throwIfFailed, then sets flagState to TRUE if sessionExpired is set. It
 * never sets the flag back to false.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import app.offline.AccountState;

public final class FlagUpdateCoroutine extends B4.j_2 implements I4.e_2 {
    public final u0.U_2 enabledState;
    public final u0.U_2 flagState;

    public FlagUpdateCoroutine(u0.U_2 mutableStateHolder, u0.U_2 mutableStateHolder2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabledState = mutableStateHolder;
        this.flagState = mutableStateHolder2;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        FlagUpdateCoroutine flagUpdateCoroutine = (FlagUpdateCoroutine) i((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit result = v4.o_2.a;
        flagUpdateCoroutine.m(result);
        return result;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object obj, kotlin.coroutines.Continuation continuation) {
        return new FlagUpdateCoroutine(this.enabledState, this.flagState, continuation);
    }

    @Override
    public final Object m(Object obj) {
        HotspotComposables.throwIfFailed(obj);
        int i = ProfileScreen.initialState;
        // When sessionExpired is false, flagState keeps whatever value it already had.
        if (((AccountState) this.enabledState.getValue()).sessionExpired) {
            Boolean boolean1 = Boolean.TRUE;
            this.flagState.setValue(boolean1);
        }
        return v4.o_2.a;
    }
}
