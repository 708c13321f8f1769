package app.ui;

import app.music.ui.HotspotComposables;
import app.offline.ProjectsUiState;

public final class StateSyncCoroutine extends B4.j_2 implements I4.e_2 {
    public final u0.U_2 stateFlow;
    public final u0.U_2 pendingFlow;
    public final u0.U_2 errorFlow;
    public final u0.Y_2 retryTimer;

    public StateSyncCoroutine(u0.U_2 stateFlow, u0.U_2 pendingFlow,
                              u0.U_2 errorFlow, u0.Y_2 retryTimer,
                              z4.d_2 continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.pendingFlow = pendingFlow;
        this.errorFlow = errorFlow;
        this.retryTimer = retryTimer;
    }

    @Override
    public final Object h(Object object, Object object2) {
        StateSyncCoroutine s = (StateSyncCoroutine) i((S4.A_2) object,
                (z4.d_2) object2);
        v4.o_2 unit = v4.o_2.a;
        // The return value is dropped; callers always get unit.
        s.m(unit);
        return unit;
    }

    @Override
    public final z4.d_2 i(Object object, z4.d_2 continuation) {
        return new StateSyncCoroutine(stateFlow, pendingFlow, errorFlow, retryTimer, continuation);
    }

    @Override
    public final Object m(Object object) {
        HotspotComposables.throwIfFailed(object);
        u0.U_2 state = stateFlow;
        // The switch is keyed on enum ordinal, so reordering RequestState would remap these cases.
        // Ordinal 0 does nothing, and unknown ordinals throw.
        switch (((RequestState) state.getValue()).ordinal()) {
            case 0:
                break;
            case 1:
                // Moves to InFlight only once loggingIn is true. Otherwise the state stays as it
                // is until the next run.
                if (((ProjectsUiState) pendingFlow.getValue()).loggingIn) {
                    state.setValue(RequestState.InFlight);
                }
                break;
            case 2:
                if (!((ProjectsUiState) pendingFlow.getValue()).loggingIn) {
                    state.setValue(RequestState.Idle);
                    // When loggingIn has ended with no error message, errorFlow switches to Code
                    // and retryTimer receives 60. When there is an error, only the state resets.
                    if (((ProjectsUiState) pendingFlow.getValue()).errorMessage == null) {
                        VerifyMethod verify = VerifyMethod.Code;
                        errorFlow.setValue(verify);
                        retryTimer.k(60);
                        break;
                    }
                }
                break;
            default:
                throw new M1.c_2(0);
        }
        return v4.o_2.a;
    }
}
