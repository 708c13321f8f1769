package app.ui;

import S4.CoroutineScope;
import z4.Continuation;
import v4.Unit;
import app.telemetry.Telemetry;
import B4.SuspendLambda;
import I4.Function2;

public final class ProfileEnterEffect extends SuspendLambda implements Function2 {

    public ProfileEnterEffect(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProfileEnterEffect(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body is run synchronously once with Unit. Its result is discarded and Unit is always
        // returned.
        ProfileEnterEffect effect = (ProfileEnterEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        W0.c_2.d1(obj);
        Telemetry telemetry = Telemetry.INSTANCE;
        // "profile_enter" is logged every time the body runs.
        Telemetry.logEvent("profile_enter", w4.u_2.g);
        return Unit.INSTANCE;
    }
}
