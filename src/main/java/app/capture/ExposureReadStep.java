/*
 * Coroutine body that checks its incoming value with HotspotComposables.throwIfFailed, then
 * returns owner.workerPool.listEntries(). create makes a fresh instance for the same owner and a
 * new continuation. invoke casts its two arguments to a scope and a continuation, creates, and
 * runs the body with Unit.
 */
package app.capture;

import app.music.ui.HotspotComposables;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ExposureReadStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureViewModel owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        HotspotComposables.throwIfFailed(obj);
        return this.owner.workerPool.listEntries();
    }

    public ExposureReadStep(CaptureViewModel captureViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = captureViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExposureReadStep(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExposureReadStep) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
