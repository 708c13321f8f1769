/*
 * Coroutine body that passes the captured byte array to ComposeHelpers.compressImageBytes and
 * returns what that call returns. invoke builds a fresh instance through create, which carries the
 * same bytes with the new continuation, and then runs invokeSuspend once. invokeSuspend first
 * hands the resume result to HotspotComposables.throwIfFailed, so compression starts only after
 * that check returns.
 */
package app.ui;

import app.joingroup.ComposeHelpers;
import app.music.ui.HotspotComposables;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda that returns ComposeHelpers.compressImageBytes applied to the captured bytes.
 */
public final class ByteArrayDecoder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by reference: create passes this same array to each new instance, so no copy is made.
     */
    public final byte[] $bytes;

    public ByteArrayDecoder(final byte[] $bytes, final Continuation continuation) {
        super(2, continuation);
        this.$bytes = $bytes;
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        // The scope argument is only cast and never read; the work does not depend on which scope
        // starts it.
        return ((ByteArrayDecoder) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation completion) {
        return new ByteArrayDecoder(this.$bytes, completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        HotspotComposables.throwIfFailed(result);
        return ComposeHelpers.compressImageBytes(this.$bytes);
    }
}
