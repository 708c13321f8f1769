/*
 * Moves a RequestState held in stateFlow along as the loggingIn flag in pendingFlow's
 * ProjectsUiState changes, and when loggingIn turns false without an errorMessage switches
 * errorFlow to VerifyMethod.Code and sets retryTimer to 60. h makes a fresh copy through i and
 * runs m once, then returns v4.o_2.a regardless of what m returned.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import app.offline.ProjectsUiState;

public final class StateSyncCoroutine extends B4.j_2 implements I4.e_2 {
    public final androidx.compose.runtime.MutableState stateFlow;
    public final androidx.compose.runtime.MutableState pendingFlow;
    public final androidx.compose.runtime.MutableState errorFlow;
    public final androidx.compose.runtime.MutableIntState retryTimer;

    public StateSyncCoroutine(androidx.compose.runtime.MutableState stateFlow, androidx.compose.runtime.MutableState pendingFlow,
                              androidx.compose.runtime.MutableState errorFlow, androidx.compose.runtime.MutableIntState retryTimer,
                              kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.pendingFlow = pendingFlow;
        this.errorFlow = errorFlow;
        this.retryTimer = retryTimer;
    }

    @Override
    public final Object h(Object object, Object object2) {
        StateSyncCoroutine s = (StateSyncCoroutine) i((kotlinx.coroutines.CoroutineScope) object,
                (kotlin.coroutines.Continuation) object2);
        kotlin.Unit unit = v4.o_2.a;
        s.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object object, kotlin.coroutines.Continuation continuation) {
        return new StateSyncCoroutine(stateFlow, pendingFlow, errorFlow, retryTimer, continuation);
    }

    @Override
    public final Object m(Object object) {
        HotspotComposables.throwIfFailed(object);
        androidx.compose.runtime.MutableState state = stateFlow;
        // Transitions are keyed on the ordinal: 0 is left as is, 1 moves to InFlight once
        // loggingIn is true, and 2 returns to Idle once loggingIn is false.
        switch (((RequestState) state.getValue()).ordinal()) {
            case 0:
                break;
            case 1:
                if (((ProjectsUiState) pendingFlow.getValue()).loggingIn) {
                    state.setValue(RequestState.InFlight);
                }
                break;
            case 2:
                if (!((ProjectsUiState) pendingFlow.getValue()).loggingIn) {
                    state.setValue(RequestState.Idle);
                    // errorMessage is read again after the Idle write; only when it is null are
                    // errorFlow and retryTimer set, so a login that ended with an error leaves
                    // both untouched.
                    if (((ProjectsUiState) pendingFlow.getValue()).errorMessage == null) {
                        VerifyMethod verify = VerifyMethod.Code;
                        errorFlow.setValue(verify);
                        retryTimer.setIntValue(60);
                        break;
                    }
                }
                break;
            // Any ordinal above 2 throws M1.c_2.
            default:
                throw new M1.c_2(0);
        }
        return v4.o_2.a;
    }
}
