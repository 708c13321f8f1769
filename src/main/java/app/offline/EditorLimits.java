/*
 * Immutable set of editor limits: character caps, item counts, byte sizes, narration frame
 * settings and background music options, with a built-in DEFAULT. equals, hashCode and toString
 * each cover all 26 constructor fields, in constructor order. Byte limits are held as long, and
 * character and count limits as int.
 */
package app.offline;

import java.util.List;

public final class EditorLimits {
    /**
     * Arguments follow constructor order, not field order. In that order, narrationFrameMaxBytes
     * is 5242880 (5 MiB), hotspotVideoMaxBytes is 10485760 (10 MiB), narrationAudioMaxBytes and
     * backgroundMusicMaxBytes are 31457280 (30 MiB each) and erpMaxSizeBytes is 20971520 (20 MiB).
     * Scenes run from 1 to 100, narration frames run from 2 to 60 at narrationFPS 15, and
     * backgroundMusicVolumeDefault is 70.
     */
    public static final EditorLimits DEFAULT = new EditorLimits(20, 500, 100, 100, 1, 100, 20, 20, 20, 50, 20, 500, 6, 500, 100, 2, 60, 5242880, 15, 2000, 10485760, 31457280, D.j_2.V("mp3"), 31457280, 70, 20971520);
    /**
     * Fields are declared in a different order from the constructor's parameters. Only the
     * parameter order decides which positional argument lands in which field, as in DEFAULT.
     */
    public final List<String> backgroundMusicFormats;
    public final long backgroundMusicMaxBytes;
    public final int backgroundMusicVolumeDefault;
    public final int authorSchoolMaxCharacters;
    public final int authorTaglineMaxCharacters;
    public final long erpMaxSizeBytes;
    public final int groupMaxCount;
    public final int groupNameMaxCharacters;
    public final int hotspotImageMaxCount;
    public final int hotspotMaxCountPerScene;
    public final int hotspotNameMaxCharacters;
    public final int hotspotTextMaxCharacters;
    public final long hotspotVideoMaxBytes;
    public final int linkTitleMaxCharacters;
    public final int mediaDescriptionMaxCharacters;
    public final long narrationAudioMaxBytes;
    public final int narrationFPS;
    public final int narrationFrameMaxCount;
    public final long narrationFrameMaxBytes;
    /**
     * The constructor stores both counts as given, so callers must keep narrationFrameMinCount at
     * or below narrationFrameMaxCount (2 and 60 in DEFAULT). The same holds for sceneMinCount and
     * sceneMaxCount.
     */
    public final int narrationFrameMinCount;
    public final int projectNameMaxCharacters;
    public final int projectSummaryMaxCharacters;
    public final int sceneMaxCount;
    public final int sceneMinCount;
    public final int sceneNameMaxCharacters;
    public final int ttsTextMaxCharacters;

    /**
     * Takes all 26 limits positionally, and many neighbouring parameters share a type. A swapped
     * pair of arguments therefore compiles without complaint and only shows up as a wrong limit.
     */
    public EditorLimits(int projectNameMaxCharacters, int projectSummaryMaxCharacters, int authorTaglineMaxCharacters, int authorSchoolMaxCharacters, int sceneMinCount, int sceneMaxCount, int sceneNameMaxCharacters, int groupMaxCount, int groupNameMaxCharacters, int hotspotMaxCountPerScene, int hotspotNameMaxCharacters, int hotspotTextMaxCharacters, int hotspotImageMaxCount, int mediaDescriptionMaxCharacters, int linkTitleMaxCharacters, int narrationFrameMinCount, int narrationFrameMaxCount, long narrationFrameMaxBytes, int narrationFPS, int ttsTextMaxCharacters, long hotspotVideoMaxBytes, long narrationAudioMaxBytes, List backgroundMusicFormats, long backgroundMusicMaxBytes, int backgroundMusicVolumeDefault, long erpMaxSizeBytes) {
        J4.j_2.e(backgroundMusicFormats, "backgroundMusicFormats");
        this.projectNameMaxCharacters = projectNameMaxCharacters;
        this.projectSummaryMaxCharacters = projectSummaryMaxCharacters;
        this.authorTaglineMaxCharacters = authorTaglineMaxCharacters;
        this.authorSchoolMaxCharacters = authorSchoolMaxCharacters;
        this.sceneMinCount = sceneMinCount;
        this.sceneMaxCount = sceneMaxCount;
        this.sceneNameMaxCharacters = sceneNameMaxCharacters;
        this.groupMaxCount = groupMaxCount;
        this.groupNameMaxCharacters = groupNameMaxCharacters;
        this.hotspotMaxCountPerScene = hotspotMaxCountPerScene;
        this.hotspotNameMaxCharacters = hotspotNameMaxCharacters;
        this.hotspotTextMaxCharacters = hotspotTextMaxCharacters;
        this.hotspotImageMaxCount = hotspotImageMaxCount;
        this.mediaDescriptionMaxCharacters = mediaDescriptionMaxCharacters;
        this.linkTitleMaxCharacters = linkTitleMaxCharacters;
        this.narrationFrameMinCount = narrationFrameMinCount;
        this.narrationFrameMaxCount = narrationFrameMaxCount;
        this.narrationFrameMaxBytes = narrationFrameMaxBytes;
        this.narrationFPS = narrationFPS;
        this.ttsTextMaxCharacters = ttsTextMaxCharacters;
        this.hotspotVideoMaxBytes = hotspotVideoMaxBytes;
        this.narrationAudioMaxBytes = narrationAudioMaxBytes;
        this.backgroundMusicFormats = backgroundMusicFormats;
        this.backgroundMusicMaxBytes = backgroundMusicMaxBytes;
        this.backgroundMusicVolumeDefault = backgroundMusicVolumeDefault;
        this.erpMaxSizeBytes = erpMaxSizeBytes;
    }

    /**
     * The longer side a narration frame is scaled to before upload: the narration panel's hint
     * recommends 512 x 512 images.
     */
    public final int getNarrationFrameMaxDimension() {
        // Fixed at 512 for every instance, DEFAULT included. It reads no field, so equals,
        // hashCode and toString ignore it.
        return 512;
    }

    /**
     * Compares every constructor field in constructor order and returns false at the first
     * mismatch. Long byte limits compare as primitives, and backgroundMusicFormats goes through
     * J4.j_2.a.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorLimits)) {
            return false;
        }
        EditorLimits editorLimits = (EditorLimits) other;
        if (this.projectNameMaxCharacters != editorLimits.projectNameMaxCharacters) {
            return false;
        }
        if (this.projectSummaryMaxCharacters != editorLimits.projectSummaryMaxCharacters) {
            return false;
        }
        if (this.authorTaglineMaxCharacters != editorLimits.authorTaglineMaxCharacters) {
            return false;
        }
        if (this.authorSchoolMaxCharacters != editorLimits.authorSchoolMaxCharacters) {
            return false;
        }
        if (this.sceneMinCount != editorLimits.sceneMinCount) {
            return false;
        }
        if (this.sceneMaxCount != editorLimits.sceneMaxCount) {
            return false;
        }
        if (this.sceneNameMaxCharacters != editorLimits.sceneNameMaxCharacters) {
            return false;
        }
        if (this.groupMaxCount != editorLimits.groupMaxCount) {
            return false;
        }
        if (this.groupNameMaxCharacters != editorLimits.groupNameMaxCharacters) {
            return false;
        }
        if (this.hotspotMaxCountPerScene != editorLimits.hotspotMaxCountPerScene) {
            return false;
        }
        if (this.hotspotNameMaxCharacters != editorLimits.hotspotNameMaxCharacters) {
            return false;
        }
        if (this.hotspotTextMaxCharacters != editorLimits.hotspotTextMaxCharacters) {
            return false;
        }
        if (this.hotspotImageMaxCount != editorLimits.hotspotImageMaxCount) {
            return false;
        }
        if (this.mediaDescriptionMaxCharacters != editorLimits.mediaDescriptionMaxCharacters) {
            return false;
        }
        if (this.linkTitleMaxCharacters != editorLimits.linkTitleMaxCharacters) {
            return false;
        }
        if (this.narrationFrameMinCount != editorLimits.narrationFrameMinCount) {
            return false;
        }
        if (this.narrationFrameMaxCount != editorLimits.narrationFrameMaxCount) {
            return false;
        }
        if (this.narrationFrameMaxBytes != editorLimits.narrationFrameMaxBytes) {
            return false;
        }
        if (this.narrationFPS != editorLimits.narrationFPS) {
            return false;
        }
        if (this.ttsTextMaxCharacters != editorLimits.ttsTextMaxCharacters) {
            return false;
        }
        if (this.hotspotVideoMaxBytes != editorLimits.hotspotVideoMaxBytes) {
            return false;
        }
        if (this.narrationAudioMaxBytes != editorLimits.narrationAudioMaxBytes) {
            return false;
        }
        if (!J4.j_2.a(this.backgroundMusicFormats, editorLimits.backgroundMusicFormats)) {
            return false;
        }
        if (this.backgroundMusicMaxBytes != editorLimits.backgroundMusicMaxBytes) {
            return false;
        }
        if (this.backgroundMusicVolumeDefault != editorLimits.backgroundMusicVolumeDefault) {
            return false;
        }
        return this.erpMaxSizeBytes == editorLimits.erpMaxSizeBytes;
    }

    /**
     * Threads all 26 fields through one nested expression with 31 as the multiplier between steps.
     * It starts from projectNameMaxCharacters * 31 and ends by adding
     * Long.hashCode(erpMaxSizeBytes). Add any new field to equals, hashCode and toString together,
     * because hashing a field that equals ignores would give equal objects different hashes.
     */
    public final int hashCode() {
        return Long.hashCode(this.erpMaxSizeBytes) + B.p_2.b(this.backgroundMusicVolumeDefault, B.p_2.c((this.backgroundMusicFormats.hashCode() + B.p_2.c(B.p_2.c(B.p_2.b(this.ttsTextMaxCharacters, B.p_2.b(this.narrationFPS, B.p_2.c(B.p_2.b(this.narrationFrameMaxCount, B.p_2.b(this.narrationFrameMinCount, B.p_2.b(this.linkTitleMaxCharacters, B.p_2.b(this.mediaDescriptionMaxCharacters, B.p_2.b(this.hotspotImageMaxCount, B.p_2.b(this.hotspotTextMaxCharacters, B.p_2.b(this.hotspotNameMaxCharacters, B.p_2.b(this.hotspotMaxCountPerScene, B.p_2.b(this.groupNameMaxCharacters, B.p_2.b(this.groupMaxCount, B.p_2.b(this.sceneNameMaxCharacters, B.p_2.b(this.sceneMaxCount, B.p_2.b(this.sceneMinCount, B.p_2.b(this.authorSchoolMaxCharacters, B.p_2.b(this.authorTaglineMaxCharacters, B.p_2.b(this.projectSummaryMaxCharacters, this.projectNameMaxCharacters * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31, this.narrationFrameMaxBytes), 31), 31), 31, this.hotspotVideoMaxBytes), 31, this.narrationAudioMaxBytes)) * 31, 31, this.backgroundMusicMaxBytes), 31);
    }

    /**
     * Lists all 26 fields in constructor order, and the 512 from getNarrationFrameMaxDimension is
     * not printed.
     */
    public final String toString() {
        return "EditorLimits(projectNameMaxCharacters=" + this.projectNameMaxCharacters + ", projectSummaryMaxCharacters=" + this.projectSummaryMaxCharacters + ", authorTaglineMaxCharacters=" + this.authorTaglineMaxCharacters + ", authorSchoolMaxCharacters=" + this.authorSchoolMaxCharacters + ", sceneMinCount=" + this.sceneMinCount + ", sceneMaxCount=" + this.sceneMaxCount + ", sceneNameMaxCharacters=" + this.sceneNameMaxCharacters + ", groupMaxCount=" + this.groupMaxCount + ", groupNameMaxCharacters=" + this.groupNameMaxCharacters + ", hotspotMaxCountPerScene=" + this.hotspotMaxCountPerScene + ", hotspotNameMaxCharacters=" + this.hotspotNameMaxCharacters + ", hotspotTextMaxCharacters=" + this.hotspotTextMaxCharacters + ", hotspotImageMaxCount=" + this.hotspotImageMaxCount + ", mediaDescriptionMaxCharacters=" + this.mediaDescriptionMaxCharacters + ", linkTitleMaxCharacters=" + this.linkTitleMaxCharacters + ", narrationFrameMinCount=" + this.narrationFrameMinCount + ", narrationFrameMaxCount=" + this.narrationFrameMaxCount + ", narrationFrameMaxBytes=" + this.narrationFrameMaxBytes + ", narrationFPS=" + this.narrationFPS + ", ttsTextMaxCharacters=" + this.ttsTextMaxCharacters + ", hotspotVideoMaxBytes=" + this.hotspotVideoMaxBytes + ", narrationAudioMaxBytes=" + this.narrationAudioMaxBytes + ", backgroundMusicFormats=" + this.backgroundMusicFormats + ", backgroundMusicMaxBytes=" + this.backgroundMusicMaxBytes + ", backgroundMusicVolumeDefault=" + this.backgroundMusicVolumeDefault + ", erpMaxSizeBytes=" + this.erpMaxSizeBytes + ')';
    }
}
