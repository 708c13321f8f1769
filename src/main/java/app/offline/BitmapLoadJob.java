/*
 * Coroutine body that loads a scaled bitmap for one key, stores it with its coverage in
 * ImageLoaderKt.imageCache, and yields the bitmap, or null when loading gives nothing.
 */
package app.offline;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class BitmapLoadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;

    public BitmapLoadJob(String key, Continuation continuation) {
        super(2, continuation);
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh job for the same key through create and runs it at once.
        return ((BitmapLoadJob) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BitmapLoadJob(this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume result is rethrown before any loading.
        ResultKt.throwOnFailure(result);
        RemotePanoramaImage loaded = ImageLoaderKt.loadScaledBitmap(1024, this.key);
        if (loaded != null) {
            ImageLoaderKt.imageCache.put(this.key, new CachedBitmap(loaded.bitmap, loaded.coverage));
        }

        return loaded != null ? loaded.bitmap : null;
    }
}
