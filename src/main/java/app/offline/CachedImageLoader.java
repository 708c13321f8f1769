/*
 * Coroutine body that fetches a panorama image by key through the shared ImageLoaderKt.imageCache.
 * A hit is rewrapped as a new RemotePanoramaImage around the cached bitmap and coverage. A miss
 * calls loadScaledBitmap with maxSize, and a non-null result is stored in the cache before it is
 * returned. A null load is returned without caching, so a later call for the same key tries
 * loading again.
 */
package app.offline;

import android.util.LruCache;

public final class CachedImageLoader extends B4.j_2 implements I4.e_2 {
    public final String cacheKey;
    public final int maxSize;

    public CachedImageLoader(String cacheKey, int maxSize, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.cacheKey = cacheKey;
        this.maxSize = maxSize;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given completion and runs its body at once.
        return ((CachedImageLoader) i(scope, (kotlin.coroutines.Continuation) continuation)).m(v4.o_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(Object value, kotlin.coroutines.Continuation completion) {
        return new CachedImageLoader(this.cacheKey, this.maxSize, completion);
    }

    @Override
    public final Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        LruCache lruCache = ImageLoaderKt.imageCache;
        String key = this.cacheKey;
        CachedBitmap cachedBitmap = (CachedBitmap) lruCache.get(key);
        if (cachedBitmap != null) {
            return new RemotePanoramaImage(cachedBitmap.bitmap, cachedBitmap.coverage);
        }
        RemotePanoramaImage loadScaledBitmap = ImageLoaderKt.loadScaledBitmap(this.maxSize, key);
        if (loadScaledBitmap != null) {
            lruCache.put(key, new CachedBitmap(loadScaledBitmap.bitmap, loadScaledBitmap.coverage));
        }
        return loadScaledBitmap;
    }
}
