package app.ui;

import base.Unit;
import continuation.Continuation;
import coroutines.CoroutineScope;
import functions.Function2;
import lambdas.SuspendLambda2;
import app.music.ui.HotspotComposables;
import app.offline.LocalItem;
import panorama.PanoramaGallery;

/**
 * Coroutine body that loads gallery data for the asset's key. Its result becomes the coroutine's
 * result.
 */
public final class TokenFetcher extends SuspendLambda2 implements Function2 {
    public final PanoramaGallery gallery;
    public final LocalItem asset;

    public TokenFetcher(PanoramaGallery panoramaGallery, LocalItem localItem, Continuation continuation) {
        super(2, continuation);
        this.gallery = panoramaGallery;
        this.asset = localItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh instance through create, so concurrent launches never share
        // continuation state.
        TokenFetcher tokenFetcher = (TokenFetcher) create((CoroutineScope) obj, (Continuation) obj2);
        return tokenFetcher.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TokenFetcher(this.gallery, this.asset, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in on resume is rethrown here before any work starts.
        HotspotComposables.throwOnFailure(obj);
        LocalItem asset = this.asset;
        // Nothing here suspends, so the body runs in a single step and returns the loaded value
        // directly.
        return PanoramaGallery.load(asset.key);
    }
}
