/*
 * Coroutine body that records one "profile_info_enter" telemetry event with an empty property map
 * and returns Unit. invoke creates a fresh instance through create and runs it at once, with Unit
 * as the resume value.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.music.ui.HotspotComposables;
import app.telemetry.Telemetry;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProfileInfoEnterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public ProfileInfoEnterContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override // I4.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ProfileInfoEnterContinuation)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // B4.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy always gets arity 2, whatever value the first constructor received.
        return new ProfileInfoEnterContinuation(2, continuation);
    }

    @Override // B4.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        HotspotComposables.throwIfFailed(obj);
        Telemetry telemetry = Telemetry.INSTANCE;
        Telemetry.track("profile_info_enter", kotlin.collections.MapsKt.emptyMap());
        return Unit.INSTANCE;
    }
}
