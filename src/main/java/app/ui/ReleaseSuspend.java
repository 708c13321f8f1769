package app.ui;

import app.music.ui.HotspotComposables;
import app.offline.ProjectViewModel;
import core.Unit;
import coroutines.Continuation;
import coroutines.jvm.SuspendLambda;
import coroutines.scope.CoroutineScope;
import functions.Function2;

/**
 * Runs reload on the view model inside a coroutine.
 */
public final class ReleaseSuspend
extends SuspendLambda
implements Function2 {
    public final ProjectViewModel source;

    public ReleaseSuspend(ProjectViewModel projectViewModel, Continuation continuation) {
        this.source = projectViewModel;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The invokeSuspend result is dropped, so invoke always returns Unit.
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
        // throwIfFailed is applied to the incoming result before reload is called.
        HotspotComposables.throwIfFailed(object);
        this.source.reload();
        return Unit.INSTANCE;
    }
}
