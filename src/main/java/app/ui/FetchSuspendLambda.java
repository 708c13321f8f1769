/*
 * Coroutine body that returns the result of the captured gallery's listEntries, built on the
 * Kotlin suspend-lambda protocol. invoke makes a fresh instance bound to the given continuation
 * through create and starts it with Unit.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import panorama.PanoramaGallery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PanoramaGallery gallery;

    public FetchSuspendLambda(PanoramaGallery gallery, Continuation continuation) {
        super(2, continuation);
        this.gallery = gallery;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchSuspendLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is ignored; the gallery is the only state carried from one instance
        // to the next.
        return new FetchSuspendLambda(this.gallery, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwIfFailed runs on result before the gallery is touched, so listEntries is reached
        // only after that call returns normally.
        HotspotComposables.throwIfFailed(result);
        return this.gallery.listEntries();
    }
}
