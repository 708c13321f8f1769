/*
 * Suspend block that returns what CaptureRequestUtilsKt.extractVideoFrame produces for a captured
 * video URL. invoke creates a copy bound to the supplied continuation and runs it straight away
 * with Unit.
 */
package app.ui;

import app.camera.CaptureRequestUtilsKt;
import app.music.ui.HotspotComposables;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StringSuspendLambda extends SuspendLambda implements Function2 {
    public final String $videoUrl;

    public StringSuspendLambda(String videoUrl, Continuation continuation) {
        super(2, continuation);
        this.$videoUrl = videoUrl;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StringSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StringSuspendLambda(this.$videoUrl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result passes through throwIfFailed before extraction, and the extraction
        // result is returned as the block's value.
        HotspotComposables.throwIfFailed(result);
        return CaptureRequestUtilsKt.extractVideoFrame(this.$videoUrl);
    }
}
