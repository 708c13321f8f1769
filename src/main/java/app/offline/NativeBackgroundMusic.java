/*
 * Describes a background music setting and answers two questions about it. hasPlayableSource
 * decides from source and url whether there is anything to play, and getVolumeFraction turns the
 * stored volume into a float from 0 to 1. The remaining members give equality, hashing and a text
 * form over all six fields.
 */
package app.offline;

import app.collections.Intrinsics;
import helpers.DataHelpers;

/**
 * A background music choice: its source ("none", "library", "upload"), track, title, URL, loop
 * and volume.
 */
public final class NativeBackgroundMusic {
    /**
     * Source "none", no track, looping, volume 70. hasPlayableSource returns false for it,
     * and its scaled volume is 0.7.
     */
    public static final NativeBackgroundMusic DEFAULT_MUSIC = new NativeBackgroundMusic("none", null, null, null, true, 70);
    public final String source;
    public final Integer trackId;
    public final String title;
    public final String url;
    public final boolean loop;
    /**
     * Stored as given with no range check; only getVolumeFraction clamps it.
     */
    public final int volume;

    /**
     * The first parameter is stored as source and checked under that name before assignment.
     */
    public NativeBackgroundMusic(String code, Integer trackId, String title, String url, boolean loop, int volume) {
        Intrinsics.checkNotNullParameter(code, "source");
        this.source = code;
        this.trackId = trackId;
        this.title = title;
        this.url = url;
        this.loop = loop;
        this.volume = volume;
    }

    // True when a real source is selected and it has a URL to play
    public final boolean hasPlayableSource() {
        CharSequence source = this.source;
        // Examples: source "library" with url "" gives false, source "upload" with a non-empty url
        // gives true, and an empty source gives false whatever the url is.
        if (!Intrinsics.areEqual(source, "none") && source.length() != 0) {
            CharSequence url = this.url;
            if (url != null && url.length() != 0) {
                return true;
            }
        }
        return false;
    }

    // Volume clamped to 0..100 and scaled to 0..1
    public final float getVolumeFraction() {
        // Examples: 150 is capped at 100 and gives 1.0, -5 is raised to 0 and gives 0.0, and 45
        // gives 0.45.
        return Math.min(Math.max(this.volume, 0), 100) / 100.0F;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeBackgroundMusic)) {
            return false;
        }
        NativeBackgroundMusic other = (NativeBackgroundMusic) obj;
        String otherText = other.source;
        if (!Intrinsics.areEqual(this.source, otherText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackId, other.trackId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        if (this.loop != other.loop) {
            return false;
        }
        return this.volume == other.volume;
    }

    @Override
    public final int hashCode() {
        int result = this.source.hashCode() * 31;
        Integer trackId = this.trackId;
        // Each nullable field adds 0 when it is null, so trackId, title and url may be null
        // without hashCode throwing.
        int withTrackId = (result + (trackId == null ? 0 : trackId.hashCode())) * 31;
        String title = this.title;
        int withTitle = (withTrackId + (title == null ? 0 : title.hashCode())) * 31;
        String url = this.url;
        // loop is folded in through DataHelpers.addBoolean, and volume is added last.
        int withLoop = DataHelpers.addBoolean((withTitle + (url != null ? url.hashCode() : 0)) * 31, 31,
                this.loop);
        return Integer.hashCode(this.volume) + withLoop;
    }

    @Override
    public final String toString() {
        return "NativeBackgroundMusic(source=" + this.source + ", trackId=" + this.trackId + ", title=" + this.title
                + ", url=" + this.url + ", loop=" + this.loop + ", volume=" + this.volume + ")";
    }
}
