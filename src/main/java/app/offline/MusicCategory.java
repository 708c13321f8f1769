/*
 * Groups music tracks under an id and a name as a value type: equals compares id, name and the
 * track list, hashCode folds them in that order, and toString lists all three.
 */
package app.offline;

import hashing.HashSteps;
import java.util.ArrayList;

public final class MusicCategory {
    public final String id;
    public final String name;
    public final ArrayList tracks;

    public MusicCategory(String id, String name, ArrayList tracks) {
        this.id = id;
        this.name = name;
        this.tracks = tracks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicCategory)) {
            return false;
        }
        MusicCategory musicCategory = (MusicCategory) other;
        String otherId = musicCategory.id;
        // id and name are dereferenced directly, so a null in either makes equals throw
        // NullPointerException, and a null id does the same in hashCode.
        if (!this.id.equals(otherId)) {
            return false;
        }
        if (!this.name.equals(musicCategory.name)) {
            return false;
        }
        if (!this.tracks.equals(musicCategory.tracks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        // Folds name into the running value through HashSteps.addString with multiplier 31, then
        // adds the tracks hash last.
        int withName = HashSteps.addString(this.name, result, 31);
        return this.tracks.hashCode() + withName;
    }

    @Override
    public final String toString() {
        return "MusicCategory(id=" + this.id + ", name=" + this.name + ", tracks=" + this.tracks + ")";
    }
}
