/*
 * Loads the thumbnail for one panorama entry as a coroutine step. h builds a fresh copy bound to
 * the given continuation through i and runs that copy's m with Unit. m first passes its argument
 * to HotspotComposables.throwIfFailed and then returns PanoramaGallery.loadThumbnail(entry).
 */
package app.ui;

import app.music.ui.HotspotComposables;
import panorama.PanoramaEntry;
import panorama.PanoramaGallery;
import S4.CoroutineScope;
import v4.Unit;
import z4.Continuation;

public final class ContinuationAction extends B4.j_2 implements I4.e_2 {
    public final PanoramaGallery $gallery;
    public final PanoramaEntry $entry;

    public ContinuationAction(PanoramaGallery panoramaGallery, PanoramaEntry panoramaEntry, Continuation continuation) {
        super(2, continuation);
        this.$gallery = panoramaGallery;
        this.$entry = panoramaEntry;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ContinuationAction) i((CoroutineScope) obj, (Continuation) obj2)).m(Unit.INSTANCE);
    }

    @Override
    public final Continuation i(Object obj, Continuation continuation) {
        return new ContinuationAction(this.$gallery, this.$entry, continuation);
    }

    @Override
    public final Object m(Object obj) {
        HotspotComposables.throwIfFailed(obj);
        // getClass() makes a null gallery throw here, although loadThumbnail is called statically.
        this.$gallery.getClass();
        return PanoramaGallery.loadThumbnail(this.$entry);
    }
}
