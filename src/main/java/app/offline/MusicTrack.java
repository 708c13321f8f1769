/*
 * Describes one music track by id, title, composer, duration in seconds and URL. equals compares
 * all five fields, hashCode builds a 31-multiplier hash in field order, and toString lists each
 * field.
 */
package app.offline;

import app.collections.Intrinsics;
import hashing.HashSteps;
import helpers.DataHelpers;

public final class MusicTrack {
    public final int id;
    public final String title;
    public final String composer;
    public final int durationSec;
    public final String url;

    /**
     * The arguments come as id, durationSec, then the three strings, which differs from the field
     * order. Swapping id and durationSec still compiles because both are int.
     */
    public MusicTrack(int id, int durationSec, String title, String composer, String url) {
        this.id = id;
        this.title = title;
        this.composer = composer;
        this.durationSec = durationSec;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MusicTrack)) {
            return false;
        }
        MusicTrack musicTrack = (MusicTrack) other;
        int otherId = musicTrack.id;
        if (this.id != otherId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, musicTrack.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.composer, musicTrack.composer)) {
            return false;
        }
        if (this.durationSec != musicTrack.durationSec) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, musicTrack.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id is hashed first, then title, composer and durationSec are folded in by helper calls,
        // each with multiplier 31, before the url hash is added.
        int result = Integer.hashCode(this.id) * 31;
        int withTitle = HashSteps.addString(this.title, result, 31);
        int withComposer = HashSteps.addString(this.composer, withTitle, 31);
        int withDuration = DataHelpers.addInt(this.durationSec, withComposer, 31);
        // url.hashCode is called directly, so a null url throws NullPointerException.
        return this.url.hashCode() + withDuration;
    }

    @Override
    public final String toString() {
        // The builder, the url and the closing parenthesis are all passed to
        // DataHelpers.appendLast.
        return DataHelpers.appendLast(new StringBuilder("MusicTrack(id=").append(this.id).append(", title=")
                .append(this.title).append(", composer=").append(this.composer).append(", durationSec=")
                .append(this.durationSec).append(", url="), this.url, ")");
    }
}
