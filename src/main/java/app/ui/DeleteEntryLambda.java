/*
 * Coroutine body that removes a panorama entry from the gallery. It deletes the entry's image
 * file, then its preview file, then removes the entry's key from the gallery's shared preferences.
 * h runs a fresh instance made by i.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import panorama.PanoramaEntry;
import panorama.PanoramaGallery;

public final class DeleteEntryLambda extends B4.j_2 implements I4.e_2 {
    public final PanoramaEntry entry;
    public final PanoramaGallery store;

    public DeleteEntryLambda(PanoramaGallery store, PanoramaEntry entry, z4.d_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.entry = entry;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        DeleteEntryLambda lambda = (DeleteEntryLambda) i((S4.A_2) scope, (z4.d_2) continuation);
        v4.o_2 unit = v4.o_2.a;
        lambda.m(unit);
        return unit;
    }

    @Override
    public final z4.d_2 i(Object value, z4.d_2 completion) {
        return new DeleteEntryLambda(this.store, this.entry, completion);
    }

    @Override
    public final Object m(Object result) {
        HotspotComposables.throwIfFailed(result);
        PanoramaGallery store = this.store;
        PanoramaEntry entry = this.entry;
        J4.j_2.e(entry, "entry");
        // The boolean results of File.delete are not checked, so a file that cannot be deleted
        // does not stop the steps after it.
        entry.imageFile.delete();
        entry.previewFile.delete();
        // apply queues the preference write and returns without waiting for it to reach disk.
        store.prefs.edit().remove(entry.key).apply();
        return v4.o_2.a;
    }
}
