/*
 * Coroutine body that records a profile_enter telemetry event with an empty property map each time
 * it runs.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.telemetry.Telemetry;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ProfileEnterEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public ProfileEnterEffect(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored. Each call builds a new instance with arity 2, bound to
        // the given continuation.
        return new ProfileEnterEffect(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileEnterEffect effect = (ProfileEnterEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke runs invokeSuspend directly on the new instance and returns Unit itself, ignoring
        // the value the body returns.
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, before any event is sent.
        kotlin.ResultKt.throwOnFailure(obj);
        Telemetry telemetry = Telemetry.INSTANCE;
        Telemetry.track("profile_enter", kotlin.collections.MapsKt.emptyMap());
        return Unit.INSTANCE;
    }
}
