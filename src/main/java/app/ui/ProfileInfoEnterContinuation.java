package app.ui;

import B4.SuspendLambda;
import I4.Function2;
import S4.CoroutineScope;
import app.music.ui.HotspotComposables;
import app.telemetry.Telemetry;
import v4.Unit;
import z4.Continuation;

/**
 * Suspend block that records one "profile_info_enter" telemetry event each time it runs.
 */
public final class ProfileInfoEnterContinuation extends SuspendLambda implements Function2 {
    public ProfileInfoEnterContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // I4.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileInfoEnterContinuation)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // B4.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // Always passes arity 2, whatever value the original instance was built with.
        return new ProfileInfoEnterContinuation(2, continuation);
    }

    @Override // B4.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Runs on the resume value before the event, so the event is not tracked if this call
        // throws.
        HotspotComposables.throwIfFailed(obj);
        Telemetry telemetry = Telemetry.INSTANCE;
        Telemetry.track("profile_info_enter", w4.u_2.g);
        return Unit.INSTANCE;
    }
}
