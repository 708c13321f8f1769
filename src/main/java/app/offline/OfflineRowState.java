/*
 * Immutable display state of one offline row: a download status, an optional subtitle and a list
 * of actions, compared by value.
 */
package app.offline;

import app.collections.Intrinsics;

import java.util.List;

public final class OfflineRowState {
    public final List actions;
    public final String subtitle;
    public final DownloadStatus status;

    public OfflineRowState(DownloadStatus status, String subtitle, List actions) {
        this.status = status;
        this.subtitle = subtitle;
        this.actions = actions;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OfflineRowState)) {
            return false;
        }
        // Status compares by reference; subtitle and actions compare through Intrinsics.areEqual.
        return status == ((OfflineRowState) other).status && Intrinsics.areEqual(subtitle, ((OfflineRowState) other).subtitle) && Intrinsics.areEqual(actions, ((OfflineRowState) other).actions);
    }

    @Override
    public final int hashCode() {
        int result = status.hashCode();
        result *= 31;
        String subtitle = this.subtitle;
        // A null subtitle adds 0, but status and actions must be non-null. For example, status
        // hash 2, a null subtitle and actions hash 5 give (2·31+0)·31+5 = 1927.
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        result += actions.hashCode();
        return result;
    }

    @Override
    public final String toString() {
          return "OfflineRowState(status=" + status + ", subtitle=" + subtitle + ", actions=" + actions + ")";
    }
}
