/*
 * Coroutine body that passes four mutable states to HotspotComposables.onShareClick when count is
 * positive, and otherwise returns Unit without touching them. create copies the count and all four
 * states into a new instance bound to the given continuation, and invoke runs that copy once.
 */
package app.ui;

import B4.SuspendLambda;
import I4.Function2;
import S4.CoroutineScope;
import app.music.ui.HotspotComposables;
import u0.MutableState;
import v4.Unit;
import z4.Continuation;

public final class RefreshStatesContinuation extends SuspendLambda implements Function2 {
    public final MutableState targetState;
    public final MutableState nameState;
    public final MutableState flagState;
    public final MutableState sourceState;
    /**
     * Used only as a gate: 0 or any negative value makes the body do nothing.
     */
    public final int count;

    public RefreshStatesContinuation(int i, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Continuation continuation) {
        super(2, continuation);
        this.count = i;
        this.sourceState = mutableState;
        this.targetState = mutableState2;
        this.nameState = mutableState3;
        this.flagState = mutableState4;
    }

    @Override // I4.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshStatesContinuation)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // B4.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        // The states go back in constructor order, source first, which differs from the order the
        // fields are declared in. Keeping this order matters because onShareClick receives them by
        // position.
        return new RefreshStatesContinuation(this.count, this.sourceState, this.targetState, this.nameState, this.flagState, continuation);
    }

    @Override // B4.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        HotspotComposables.throwIfFailed(obj);
        if (this.count > 0) {
            HotspotComposables.onShareClick(this.sourceState, this.targetState, this.nameState, this.flagState);
        }
        return Unit.INSTANCE;
    }
}
