/*
 * Coroutine body that saves a name for a panorama entry in the gallery's shared preferences, under
 * the entry's key. When the value derived from the name is empty, it removes that key instead. h
 * runs a fresh instance made by i.
 */
package app.ui;

import android.content.SharedPreferences;
import app.music.ui.HotspotComposables;
import panorama.PanoramaEntry;
import panorama.PanoramaGallery;

public final class SavePreferenceLambda extends B4.j_2 implements I4.e_2 {
    public final PanoramaEntry entry;
    public final String prefName;
    public final PanoramaGallery store;

    public SavePreferenceLambda(PanoramaGallery store, PanoramaEntry entry, String prefName, z4.d_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.entry = entry;
        this.prefName = prefName;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        SavePreferenceLambda lambda = (SavePreferenceLambda) i((S4.A_2) scope, (z4.d_2) continuation);
        v4.o_2 unit = v4.o_2.a;
        lambda.m(unit);
        return unit;
    }

    @Override
    public final z4.d_2 i(Object value, z4.d_2 completion) {
        return new SavePreferenceLambda(this.store, this.entry, this.prefName, completion);
    }

    @Override
    public final Object m(Object result) {
        HotspotComposables.throwIfFailed(result);
        PanoramaGallery store = this.store;
        PanoramaEntry entry = this.entry;
        J4.j_2.e(entry, "entry");
        String name = this.prefName;
        J4.j_2.e(name, "name");
        // What gets stored is the R4.j_2.P0 result of prefName, not prefName itself.
        String trimmed = R4.j_2.P0(name).toString();
        SharedPreferences prefs = store.prefs;
        String key = entry.key;
        // A blank name clears the stored value
        if (trimmed.length() == 0) {
            // Removing the key, rather than storing an empty string, leaves the entry with no
            // stored name at all.
            prefs.edit().remove(key).apply();
        } else {
            // putString replaces any earlier value under the same key, so saving again overwrites
            // it. apply does not wait for the write to reach disk.
            prefs.edit().putString(key, trimmed).apply();
        }
        return v4.o_2.a;
    }
}
