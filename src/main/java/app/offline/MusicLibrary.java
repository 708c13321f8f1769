/*
 * A versioned list of music categories. EMPTY has version 0 and no categories, and equals and
 * hashCode use only the version and the categories.
 */
package app.offline;

import java.util.List;
import kotlin.collections.EmptyList;

public final class MusicLibrary {
    public static final MusicLibrary EMPTY = new MusicLibrary(0, EmptyList.INSTANCE);
    public final int version;
    /**
     * Declared as Object but set only from the constructor's List argument, because the field is
     * final.
     */
    public final Object categories;

    public MusicLibrary(int version, List categories) {
        this.version = version;
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicLibrary)) {
            return false;
        }
        MusicLibrary musicLibrary = (MusicLibrary) other;
        int otherVersion = musicLibrary.version;
        if (this.version != otherVersion) {
            return false;
        }
        if (!this.categories.equals(musicLibrary.categories)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so for EMPTY the result is 0 and the hash
        // equals the list's own hash.
        int result = Integer.hashCode(this.version) * 31;
        return this.categories.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MusicLibrary(version=" + this.version + ", categories=" + this.categories + ")";
    }
}
