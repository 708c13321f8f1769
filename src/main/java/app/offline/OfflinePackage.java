/*
 * A record of one offline package for a project: ids, project name, cover URL, a sequence number,
 * a JobStatus, file name, byte size, sha256 text, failure code and three millisecond timestamps.
 * getDisplayTitle builds the shown label from the project name and sequence. equals, hashCode and
 * toString cover all thirteen fields.
 */
package app.offline;

import app.collections.Intrinsics;

public final class OfflinePackage {
    public final String id;
    public final String projectId;
    public final String projectName;
    public final String coverUrl;
    /**
     * getDisplayTitle appends sequence - 1 as a suffix only when this value is greater than 1.
     */
    public final int sequence;
    public final JobStatus status;
    public final String fileName;
    public final long sizeBytes;
    public final String sha256;
    public final String failureCode;
    public final long createdAtMillis;
    /**
     * Boxed and may be null, as may finishedAtMillis; hashCode counts a null as 0.
     */
    public final Long startedAtMillis;
    public final Long finishedAtMillis;

    /**
     * The arguments follow the field order exactly. Nothing is validated, so nulls and negative
     * sizes are stored as given.
     */
    public OfflinePackage(String id, String projectId, String projectName, String coverUrl, int sequence,
            JobStatus status, String fileName, long sizeBytes, String sha256, String failureCode,
            long createdAtMillis, Long startedAtMillis, Long finishedAtMillis) {
        this.id = id;
        this.projectId = projectId;
        this.projectName = projectName;
        this.coverUrl = coverUrl;
        this.sequence = sequence;
        this.status = status;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.failureCode = failureCode;
        this.createdAtMillis = createdAtMillis;
        this.startedAtMillis = startedAtMillis;
        this.finishedAtMillis = finishedAtMillis;
    }

    // Trimmed project name, with a "-n" suffix for every package after the first
    public final String getDisplayTitle() {
        String projectName = this.projectName;
        Intrinsics.checkNotNullParameter(projectName, "snapshotName");
        // Leading and trailing whitespace is trimmed before the emptiness check, so a name made
        // only of spaces also gets the fixed default title.
        String title = kotlin.text.StringsKt.trim((CharSequence) projectName).toString();
        if (title.length() == 0) {
            title = "VR\u9879\u76ee";
        }
        int sequence = this.sequence;
        // Examples: name "  Lobby " with sequence 1 gives "Lobby", and with sequence 3 it gives
        // "Lobby-2". A sequence of 0 or less adds nothing.
        return sequence > 1 ? title + "-" + (sequence - 1) : title;
    }

    /**
     * Compares all thirteen fields in declaration order and returns false at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflinePackage)) {
            return false;
        }
        OfflinePackage offlinePackage = (OfflinePackage) other;
        String otherId = offlinePackage.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectId, offlinePackage.projectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectName, offlinePackage.projectName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, offlinePackage.coverUrl)) {
            return false;
        }
        if (this.sequence != offlinePackage.sequence) {
            return false;
        }
        // status is compared by reference, not with equals.
        if (this.status != offlinePackage.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, offlinePackage.fileName)) {
            return false;
        }
        if (this.sizeBytes != offlinePackage.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, offlinePackage.sha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.failureCode, offlinePackage.failureCode)) {
            return false;
        }
        if (this.createdAtMillis != offlinePackage.createdAtMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startedAtMillis, offlinePackage.startedAtMillis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.finishedAtMillis, offlinePackage.finishedAtMillis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field's hash, in
        // field order; sizeBytes and createdAtMillis go through Long.hashCode. A null in any field
        // other than the two boxed timestamps throws NullPointerException here.
        int result = this.id.hashCode() * 31;
        int withProjectId = (result + this.projectId.hashCode()) * 31;
        int withProjectName = (withProjectId + this.projectName.hashCode()) * 31;
        int withCoverUrl = (withProjectName + this.coverUrl.hashCode()) * 31;
        int withSequence = (withCoverUrl + Integer.hashCode(this.sequence)) * 31;
        int withStatus = (this.status.hashCode() + withSequence) * 31;
        int withSize = ((withStatus + this.fileName.hashCode()) * 31 + Long.hashCode(this.sizeBytes)) * 31;
        int withSha = (withSize + this.sha256.hashCode()) * 31;
        int withCreated = ((withSha + this.failureCode.hashCode()) * 31 + Long.hashCode(this.createdAtMillis)) * 31;
        Long startedAtMillis = this.startedAtMillis;
        int withStarted = (withCreated + (startedAtMillis == null ? 0 : startedAtMillis.hashCode())) * 31;
        Long finishedAtMillis = this.finishedAtMillis;
        return withStarted + (finishedAtMillis != null ? finishedAtMillis.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "OfflinePackage(id=" + this.id + ", projectId=" + this.projectId + ", projectName=" + this.projectName
                + ", coverUrl=" + this.coverUrl + ", sequence=" + this.sequence + ", status=" + this.status
                + ", fileName=" + this.fileName + ", sizeBytes=" + this.sizeBytes + ", sha256=" + this.sha256
                + ", failureCode=" + this.failureCode + ", createdAtMillis=" + this.createdAtMillis
                + ", startedAtMillis=" + this.startedAtMillis + ", finishedAtMillis=" + this.finishedAtMillis + ")";
    }
}
