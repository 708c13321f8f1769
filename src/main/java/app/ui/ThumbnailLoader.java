/*
 * Coroutine body that decodes a sampled bitmap of a local panorama file and pairs it with the
 * coverage read from the same file, producing a RemotePanoramaImage or null. Unlike a
 * Unit-returning body, invoke returns that result directly to the caller.
 */
package app.ui;

import android.graphics.Bitmap;
import app.music.ui.HotspotComposables;
import app.offline.ItemKey;
import app.offline.LocalItem;
import app.offline.RemotePanoramaImage;
import app.panorama.PanoramaUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import panorama.PanoramaEntry;
import panorama.PanoramaGallery;

public final class ThumbnailLoader
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final PanoramaGallery cache;
    public final ItemKey item;

    public ThumbnailLoader(PanoramaGallery panoramaGallery, ItemKey itemKey, Continuation continuation) {
        super(2, continuation);
        this.cache = panoramaGallery;
        this.item = itemKey;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ThumbnailLoader)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new ThumbnailLoader(this.cache, this.item, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        HotspotComposables.throwIfFailed(object);
        // item must be a LocalItem, because any other ItemKey makes this cast throw.
        LocalItem localItem = (LocalItem)this.item;
        PanoramaEntry panoramaEntry = localItem.entry;
        // Decoding and reading coverage are blocking file work with no suspension point, so they
        // run on whatever thread the coroutine is running on.
        Bitmap bitmap = PanoramaGallery.decodeSampled(panoramaEntry.file, 4096);
        if (bitmap == null) {
            // A file that cannot be decoded yields null, and its coverage is then never read.
            return null;
        }
        return new RemotePanoramaImage(bitmap, PanoramaUtils.readCoverageFromFile(panoramaEntry.file));
    }
}
