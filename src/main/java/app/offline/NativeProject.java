/*
 * An immutable value describing one project: identity and text, author, publishing state and
 * revision, group and panorama lists, background music, cover and link URLs, scene count,
 * permission flags and timestamps. equals compares all nineteen fields, and hashCode folds the
 * same fields in a matching order. getShareUrl is the only accessor that derives a result rather
 * than returning a field as is.
 */
package app.offline;

import java.util.ArrayList;
import java.util.List;

public final class NativeProject {
    public final boolean canPreview;
    public final boolean canShare;
    public final long createdAtMilliseconds;
    public final NativeAuthor author;
    public final NativeBackgroundMusic backgroundMusic;
    /**
     * A raw, untyped list, so equals and hashCode rely on its elements' own equality.
     */
    public final ArrayList groups;
    public final String name;
    /**
     * getPanoramas returns this same list object, so a change made through it alters this project
     * and its hash.
     */
    public final ArrayList panoramas;
    public final String previewUrl;
    public final boolean published;
    public final String projectId;
    public final String shareUrl;
    /**
     * Stored as given, and nothing in this class ties it to the size of panoramas.
     */
    public final int sceneCount;
    public final String coverRenderUrl;
    public final String coverUrl;
    public final long revision;
    public final String status;
    public final String summary;
    public final long updatedAtMilliseconds;

    /**
     * Arguments follow the order of toString's output. Nothing is checked here, but equals calls
     * equals on every reference field of this object, so all of those fields must be non-null.
     */
    public NativeProject(String str, String str2, String str3, NativeAuthor nativeAuthor, String str4, boolean z, long j, ArrayList arrayList, NativeBackgroundMusic nativeBackgroundMusic, ArrayList arrayList2, String str5, String str6, int i, String str7, String str8, boolean z2, boolean z3, long j2, long j3) {
        this.projectId = str;
        this.name = str2;
        this.summary = str3;
        this.author = nativeAuthor;
        this.status = str4;
        this.published = z;
        this.revision = j;
        this.groups = arrayList;
        this.backgroundMusic = nativeBackgroundMusic;
        this.panoramas = arrayList2;
        this.coverUrl = str5;
        this.coverRenderUrl = str6;
        this.sceneCount = i;
        this.shareUrl = str7;
        this.previewUrl = str8;
        this.canPreview = z2;
        this.canShare = z3;
        this.createdAtMilliseconds = j2;
        this.updatedAtMilliseconds = j3;
    }

    @Override
    public boolean equals(Object obj) {
        // z starts true and only the final timestamp check clears it. Every earlier mismatch
        // returns false directly.
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeProject)) {
            return false;
        }
        NativeProject nativeProject = (NativeProject) obj;
        if (!this.projectId.equals(nativeProject.projectId)) {
            return false;
        }
        if (!this.name.equals(nativeProject.name)) {
            return false;
        }
        if (!this.summary.equals(nativeProject.summary)) {
            return false;
        }
        if (!this.author.equals(nativeProject.author)) {
            return false;
        }
        if (!this.status.equals(nativeProject.status)) {
            return false;
        }
        if (this.published != nativeProject.published) {
            return false;
        }
        if (this.revision != nativeProject.revision) {
            return false;
        }
        if (!this.groups.equals(nativeProject.groups)) {
            return false;
        }
        if (!this.backgroundMusic.equals(nativeProject.backgroundMusic)) {
            return false;
        }
        if (!this.panoramas.equals(nativeProject.panoramas)) {
            return false;
        }
        if (!this.coverUrl.equals(nativeProject.coverUrl)) {
            return false;
        }
        if (!this.coverRenderUrl.equals(nativeProject.coverRenderUrl)) {
            return false;
        }
        if (this.sceneCount != nativeProject.sceneCount) {
            return false;
        }
        if (!this.shareUrl.equals(nativeProject.shareUrl)) {
            return false;
        }
        if (!this.previewUrl.equals(nativeProject.previewUrl)) {
            return false;
        }
        if (this.canPreview != nativeProject.canPreview) {
            return false;
        }
        if (this.canShare != nativeProject.canShare) {
            return false;
        }
        if (this.createdAtMilliseconds != nativeProject.createdAtMilliseconds) {
            return false;
        }
        if (this.updatedAtMilliseconds != nativeProject.updatedAtMilliseconds) {
            z = false;
        }
        return z;
    }

    public String getProjectId() {
        return this.projectId;
    }

    public List getPanoramas() {
        return this.panoramas;
    }

    /**
     * Returns null unless canShare is true and shareUrl is non-empty. Example: canShare true with
     * an empty URL yields null, and canShare false hides even a filled URL.
     */
    public String getShareUrl() {
        if (this.canShare) {
            String str = this.shareUrl;
            if (str.length() > 0) {
                return str;
            }
        }
        return null;
    }

    /**
     * The nesting walks the fields in constructor order, with projectId innermost times 31 and
     * updatedAtMilliseconds added outermost. A new field needs a step here and a matching check in
     * equals.
     */
    public int hashCode() {
        return Long.hashCode(this.updatedAtMilliseconds) + B.p_2.c(B.p_2.d(B.p_2.d(n0.i_2.d(this.previewUrl, n0.i_2.d(this.shareUrl, B.p_2.b(this.sceneCount, n0.i_2.d(this.coverRenderUrl, n0.i_2.d(this.coverUrl, (this.panoramas.hashCode() + ((this.backgroundMusic.hashCode() + ((this.groups.hashCode() + B.p_2.c(B.p_2.d(n0.i_2.d(this.status, (this.author.hashCode() + n0.i_2.d(this.summary, n0.i_2.d(this.name, this.projectId.hashCode() * 31, 31), 31)) * 31, 31), 31, this.published), 31, this.revision)) * 31)) * 31)) * 31, 31), 31), 31), 31), 31), 31, this.canPreview), 31, this.canShare), 31, this.createdAtMilliseconds);
    }

    /**
     * The output labels projectId as "id".
     */
    public String toString() {
        return "NativeProject(id=" + this.projectId + ", name=" + this.name + ", summary=" + this.summary + ", author=" + this.author + ", status=" + this.status + ", published=" + this.published + ", revision=" + this.revision + ", groups=" + this.groups + ", backgroundMusic=" + this.backgroundMusic + ", panoramas=" + this.panoramas + ", coverUrl=" + this.coverUrl + ", coverRenderUrl=" + this.coverRenderUrl + ", sceneCount=" + this.sceneCount + ", shareUrl=" + this.shareUrl + ", previewUrl=" + this.previewUrl + ", canPreview=" + this.canPreview + ", canShare=" + this.canShare + ", createdAtMilliseconds=" + this.createdAtMilliseconds + ", updatedAtMilliseconds=" + this.updatedAtMilliseconds + ")";
    }
}
