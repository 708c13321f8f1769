/*
 * Coroutine body whose only effect is to set the first element of a boolean array to false. The
 * array is shared by reference with every instance that create builds, so the write is visible to
 * whoever else holds it.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetFlagSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This must have at least one element, or invokeSuspend throws ArrayIndexOutOfBoundsException.
     */
    public final boolean[] flags;

    public ResetFlagSuspend(boolean[] flags, Continuation continuation) {
        super(2, continuation);
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ResetFlagSuspend task = (ResetFlagSuspend) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // The copy receives the same array, not a new one.
        return new ResetFlagSuspend(flags, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HotspotComposables.throwIfFailed(result);
        flags[0] = false;
        return Unit.INSTANCE;
    }
}
