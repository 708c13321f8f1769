/*
 * Coroutine body that writes false into the visible MutableState unless resetOnExit is set. It has
 * no suspension point, so it finishes in one step.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class ClearLoadingFlag
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final boolean resetOnExit;
    public final MutableState visible;

    public ClearLoadingFlag(boolean bl, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.resetOnExit = bl;
        this.visible = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // create makes a fresh copy bound to the given continuation, and invokeSuspend runs on
        // that copy at once. Whatever invokeSuspend returns is replaced by Unit.
        ClearLoadingFlag clearLoadingFlag = (ClearLoadingFlag)this.create((CoroutineScope)object, (Continuation)object2);
        Unit unit = Unit.INSTANCE;
        clearLoadingFlag.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ClearLoadingFlag(this.resetOnExit, this.visible, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        HotspotComposables.throwIfFailed(object);
        // Example: resetOnExit false sets visible to false, while resetOnExit true leaves visible
        // at whatever value it had.
        if (!this.resetOnExit) {
            Boolean bl = Boolean.FALSE;
            this.visible.setValue(bl);
        }
        return Unit.INSTANCE;
    }
}
