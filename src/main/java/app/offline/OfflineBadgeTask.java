/*
 * Immutable snapshot of an offline task holding its id, project id, download state, creation time
 * and sequence number; equals, hashCode and toString each use all five fields.
 */
package app.offline;

public final class OfflineBadgeTask {
    public final String id;
    public final String projectId;
    public final DownloadStatus state;
    public final int sequence;
    public final long createdAtMillis;

    /**
     * Parameter order puts createdAtMillis before sequence, and state is passed to J4.j_2.e with
     * its name before any field is assigned.
     */
    public OfflineBadgeTask(String id, String projectId, DownloadStatus state, long createdAtMillis, int sequence) {
        J4.j_2.e(state, "state");
        this.id = id;
        this.projectId = projectId;
        this.state = state;
        this.createdAtMillis = createdAtMillis;
        this.sequence = sequence;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineBadgeTask)) {
            return false;
        }
        OfflineBadgeTask offlineBadgeTask = (OfflineBadgeTask) obj;
        if (!J4.j_2.a(this.id, offlineBadgeTask.id)) {
            return false;
        }
        if (!J4.j_2.a(this.projectId, offlineBadgeTask.projectId)) {
            return false;
        }
        // state is compared with ==, by reference, while the id strings go through J4.j_2.a.
        return this.state == offlineBadgeTask.state && this.createdAtMillis == offlineBadgeTask.createdAtMillis && this.sequence == offlineBadgeTask.sequence;
    }

    public final int hashCode() {
        // Fields fold in order with multiplier 31:
        // ((((id*31+projectId)*31+state)*31+time)*31)+sequence. For example, if every part hashes
        // to 1 the result is 31^4+31^3+31^2+31+1 = 954305. id and projectId are dereferenced, so
        // they must be non-null.
        int hash = (this.id.hashCode() * 31 + this.projectId.hashCode()) * 31;
        int hashWithTime = ((this.state.hashCode() + hash) * 31 + Long.hashCode(this.createdAtMillis)) * 31;
        return Integer.hashCode(this.sequence) + hashWithTime;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("OfflineBadgeTask(id=");
        sb.append(this.id);
        sb.append(", projectId=");
        sb.append(this.projectId);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", createdAtMillis=");
        sb.append(this.createdAtMillis);
        sb.append(", sequence=");
        return sb.append(this.sequence).append(")").toString();
    }
}
