/*
 * Loads a thumbnail for a PanoramaEntry as a resumable B4.j_2 block: h builds a fresh copy through
 * i with the given continuation and runs m, whose result, PanoramaGallery.loadThumbnail(entry), h
 * returns.
 */
package app.ui;

import app.capture.CaptureViewModel;
import app.music.ui.HotspotComposables;
import panorama.PanoramaEntry;
import panorama.PanoramaGallery;

public final class EntryFetchCoroutine extends B4.j_2 implements I4.e_2 {
    public final CaptureViewModel repository;
    public final PanoramaEntry entry;

    public EntryFetchCoroutine(CaptureViewModel repository, PanoramaEntry entry, z4.d_2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.entry = entry;
    }

    @Override
    public final Object h(Object object, Object object2) {
        return ((EntryFetchCoroutine) i((S4.A_2) object, (z4.d_2) object2)).m(v4.o_2.a);
    }

    @Override
    public final z4.d_2 i(Object object, z4.d_2 continuation) {
        return new EntryFetchCoroutine(repository, entry, continuation);
    }

    @Override
    public final Object m(Object object) {
        HotspotComposables.throwIfFailed(object);
        CaptureViewModel viewModel = repository;
        PanoramaEntry entry = this.entry;
        J4.j_2.e(entry, "entry");
        // Reading workerPool and calling getClass throws a NullPointerException when the view
        // model's workerPool is null, before any thumbnail load.
        viewModel.workerPool.getClass();
        return PanoramaGallery.loadThumbnail(entry);
    }
}
