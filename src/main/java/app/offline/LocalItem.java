/*
 * Wraps a local PanoramaEntry as an ItemKey. Equality and hash delegate to the entry, while getKey
 * builds a string from the entry's id.
 */
package app.offline;

import panorama.PanoramaEntry;

public final class LocalItem implements ItemKey {
    public final PanoramaEntry entry;

    public LocalItem(PanoramaEntry panoramaEntry) {
        J4.j_2.e(panoramaEntry, "entry");
        this.entry = panoramaEntry;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalItem)) {
            return false;
        }
        if (!J4.j_2.a(this.entry, ((LocalItem) obj).entry)) {
            return false;
        }
        return true;
    }

    @Override
    public String getKey() {
        return s.t_2.d("local:", this.entry.id);
    }

    @Override
    public int hashCode() {
        return this.entry.hashCode();
    }

    @Override
    public String toString() {
        return "Local(entry=" + this.entry + ")";
    }
}
