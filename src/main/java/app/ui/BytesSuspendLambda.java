/*
 * Wraps ComposeHelpers.decodeImage over a captured byte array as a suspend block. invoke builds a
 * fresh instance bound to the given continuation and runs it at once, and the decoded result is
 * the block's return value.
 */
package app.ui;

import app.joingroup.ComposeHelpers;
import app.music.ui.HotspotComposables;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BytesSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] $bytes;

    public BytesSuspendLambda(byte[] bytes, Continuation continuation) {
        super(2, continuation);
        this.$bytes = bytes;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BytesSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BytesSuspendLambda(this.$bytes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result goes to throwIfFailed before any decoding starts.
        HotspotComposables.throwIfFailed(result);
        return ComposeHelpers.decodeImage(this.$bytes);
    }
}
