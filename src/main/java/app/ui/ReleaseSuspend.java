/*
 * Coroutine body that calls reload on the ProjectViewModel once and then completes. It has no
 * suspension point.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import app.offline.ProjectViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ReleaseSuspend
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final ProjectViewModel source;

    public ReleaseSuspend(ProjectViewModel projectViewModel, Continuation continuation) {
        super(2, continuation);
        this.source = projectViewModel;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // create binds a fresh copy to the caller's continuation, and invokeSuspend runs on that
        // copy at once. invoke returns Unit whatever invokeSuspend produced.
        ReleaseSuspend releaseSuspend = (ReleaseSuspend)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        releaseSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ReleaseSuspend(this.source, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // reload runs only after HotspotComposables.throwIfFailed returns normally for the resume
        // value.
        HotspotComposables.throwIfFailed(object);
        this.source.reload();
        return Unit.INSTANCE;
    }
}
