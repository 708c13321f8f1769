/*
 * Coroutine body that returns PanoramaGallery.loadThumbnail for the captured asset's entry.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.music.ui.HotspotComposables;
import app.offline.LocalItem;
import panorama.PanoramaGallery;

public final class TokenFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PanoramaGallery gallery;
    public final LocalItem asset;

    public TokenFetcher(PanoramaGallery panoramaGallery, LocalItem localItem, Continuation continuation) {
        super(2, continuation);
        this.gallery = panoramaGallery;
        this.asset = localItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh copy through create with the new continuation, then runs it
        // at once with Unit as the resume value.
        TokenFetcher tokenFetcher = (TokenFetcher) create((CoroutineScope) obj, (Continuation) obj2);
        return tokenFetcher.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TokenFetcher(this.gallery, this.asset, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value first goes to HotspotComposables.throwIfFailed. There is no suspension
        // point, so the load result is returned directly.
        HotspotComposables.throwIfFailed(obj);
        LocalItem asset = this.asset;
        return PanoramaGallery.loadThumbnail(asset.entry);
    }
}
