/*
 * Immutable UI state for the offline packages screen. It holds the package list, load flags, an
 * error and a notice, plus id sets and a progress map that record what is known locally about each
 * package. copy derives a new state from an old one, using a bitmask to choose which fields to
 * keep. hasUnseenSuccess and hasActiveWork scan the whole list, and statusOf maps a single package
 * to a row. Each of them combines the package's own status with membership in the id sets, checked
 * in a fixed priority order.
 */
package app.offline;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OfflinePackagesUiState {
    public final Set<String> activeIds;
    public final Set<String> doneIds;
    public final Set<String> failedIds;
    public final boolean featureUnavailable;
    public final boolean hasLoadedOnce;
    public final boolean listLoaded;
    public final String loadError;
    public final OfflineNotice notice;
    public final List<OfflinePackage> packages;
    /**
     * statusOf reads each value as a fraction: it is multiplied by 100, floored and clamped to
     * 0..100.
     */
    public final Map<String, Double> progress;
    public final Set<String> submittedHere;
    public final Set<String> waitingIds;

    /**
     * loadError and notice may be null, since hashCode turns either into 0. hashCode calls
     * hashCode on the list, every set and the map directly, so those must be non-null.
     */
    public OfflinePackagesUiState(List list, boolean z, boolean z2, String str, boolean featureUnavailable, OfflineNotice offlineNotice, Set set, Set set2, Set set3, Set set4, Map map, Set set5) {
        J4.j_2.e(list, "packages");
        J4.j_2.e(set, "doneIds");
        J4.j_2.e(set2, "activeIds");
        J4.j_2.e(set3, "waitingIds");
        J4.j_2.e(set4, "failedIds");
        J4.j_2.e(map, "progress");
        J4.j_2.e(set5, "submittedHere");
        this.packages = list;
        this.hasLoadedOnce = z;
        this.listLoaded = z2;
        this.loadError = str;
        this.featureUnavailable = featureUnavailable;
        this.notice = offlineNotice;
        this.doneIds = set;
        this.activeIds = set2;
        this.waitingIds = set3;
        this.failedIds = set4;
        this.progress = map;
        this.submittedHere = set5;
    }

    /**
     * The starting state: empty list and collections, both load flags false, no error, no notice
     * and featureUnavailable false.
     */
    public OfflinePackagesUiState() {
        this(kotlin.collections.CollectionsKt.emptyList(),
        false,
        false,
        (String) null,
        false,
        (OfflineNotice) null,
        kotlin.collections.SetsKt.emptySet(),
        kotlin.collections.SetsKt.emptySet(),
        kotlin.collections.SetsKt.emptySet(),
        kotlin.collections.SetsKt.emptySet(),
        kotlin.collections.MapsKt.emptyMap(),
        kotlin.collections.SetsKt.emptySet());
    }

    // A set bit in i keeps the current value of the matching field; featureUnavailable is always kept.
    public static OfflinePackagesUiState copy(OfflinePackagesUiState offlinePackagesUiState, List list,
            boolean bl, boolean z, String str, OfflineNotice offlineNotice,
            LinkedHashSet set, LinkedHashSet set2, LinkedHashSet set3, LinkedHashSet set4, Map map,
            Set set5, int i) {
        // Bit values are 1 packages, 2 hasLoadedOnce, 4 listLoaded, 8 loadError, 32 notice, 64
        // doneIds, 128 activeIds, 256 waitingIds, 512 failedIds, 1024 progress and 2048
        // submittedHere. Bit 16 is never read. Example: i = 4091 sets every bit except 4, so only
        // listLoaded takes the passed z and every other field is kept.
        if ((i & 1) != 0) {
            list = offlinePackagesUiState.packages;
        }
        bl = (i & 2) != 0 ? offlinePackagesUiState.hasLoadedOnce : bl;
        z = (i & 4) != 0 ? offlinePackagesUiState.listLoaded : z;
        str = (i & 8) != 0 ? offlinePackagesUiState.loadError : str;
        offlineNotice = (i & 32) != 0 ? offlinePackagesUiState.notice : offlineNotice;
        Set<String> set6 = (i & 64) != 0 ? offlinePackagesUiState.doneIds : set;
        Set<String> set7 = (i & 128) != 0 ? offlinePackagesUiState.activeIds : set2;
        Set<String> set8 = (i & 256) != 0 ? offlinePackagesUiState.waitingIds : set3;
        Set<String> set9 = (i & 512) != 0 ? offlinePackagesUiState.failedIds : set4;
        Map<String, Double> map2 = (i & 1024) != 0 ? offlinePackagesUiState.progress : map;
        Set<String> set10 = (i & 2048) != 0 ? offlinePackagesUiState.submittedHere : set5;
        offlinePackagesUiState.getClass();
        J4.j_2.e(list, "packages");
        J4.j_2.e(set6, "doneIds");
        J4.j_2.e(set7, "activeIds");
        J4.j_2.e(set8, "waitingIds");
        J4.j_2.e(set9, "failedIds");
        J4.j_2.e(map2, "progress");
        J4.j_2.e(set10, "submittedHere");
        return new OfflinePackagesUiState(list, bl, z, str, offlinePackagesUiState.featureUnavailable, offlineNotice, set6, set7, set8, set9, map2, set10);
    }

    /**
     * True as soon as one package has status SUCCEEDED and its id is in submittedHere but in
     * neither doneIds nor failedIds. An empty list gives false. Example: a succeeded package p
     * with submittedHere {p} and both other sets empty gives true, and adding p to doneIds makes
     * it false.
     */
    public final boolean hasUnseenSuccess() {
        List list = this.packages;
        if (list != null && !(list.isEmpty())) {
            Iterator iterator = list.iterator();
            boolean bl;
            // Each pass resets bl. The loop returns true on the first match, or returns false once
            // the iterator runs out.
            do {
                bl = false;
                if (iterator.hasNext()) {
                    OfflinePackage offlinePackage = (OfflinePackage) iterator.next();
                    if (offlinePackage.status == JobStatus.SUCCEEDED) {
                        Set set = this.doneIds;
                        String s = offlinePackage.id;
                        if (!set.contains(s) && this.submittedHere.contains(s) && !this.failedIds.contains(s)) {
                            bl = true;
                        }
                    }
                } else {
                    return bl;
                }
            } while (!bl);
            return true;
        }
        return false;
    }

    /**
     * True as soon as one package has ordinal 0 or 1, or has ordinal 3 and passes the set test
     * below. Ordinal 2 never counts, and an empty list gives false.
     */
    public final boolean hasActiveWork() {
        List list = this.packages;
        if (list != null && !(list.isEmpty())) {
            Iterator iterator = list.iterator();
            boolean bl;
            do {
                bl = false;
                if (iterator.hasNext()) {
                    OfflinePackage offlinePackage = (OfflinePackage) iterator.next();
                    switch (offlinePackage.status.ordinal()) {
                        case 0:
                        case 1:
                            bl = true;
                            break;
                        case 2:
                            break;
                        case 3:
                            Set set = this.doneIds;
                            String s = offlinePackage.id;
                            // doneIds overrides the other sets, so an id in both doneIds and
                            // activeIds is not active. Example: an id only in submittedHere and
                            // failedIds is not active either.
                            if (!set.contains(s) && (this.activeIds.contains(s) || this.waitingIds.contains(s) || (this.submittedHere.contains(s) && !this.failedIds.contains(s)))) {
                                bl = true;
                            }
                            break;
                        default:
                            // Any ordinal above 3 throws here; statusOf throws in the same case.
                            throw new M1.c_2(0);
                    }
                } else {
                    return bl;
                }
            } while (!bl);
            return true;
        }
        return false;
    }

    /**
     * Ordinal 2 always gives FAILED with retry and delete. Ordinal 1 gives GENERATING and ordinal
     * 0 gives QUEUED, both with delete only. Only ordinal 3 looks at the id sets, in the priority
     * doneIds, activeIds, waitingIds, failedIds, submittedHere, and falls back to FAILED.
     */
    public final OfflineRowState statusOf(OfflinePackage offlinePackage) {
        J4.j_2.e(offlinePackage, "pkg");
        String str = offlinePackage.id;
        boolean contains = this.doneIds.contains(str);
        boolean contains2 = this.activeIds.contains(str);
        boolean contains3 = this.waitingIds.contains(str);
        Double d = (Double) this.progress.get(str);
        boolean contains4 = this.failedIds.contains(str);
        boolean contains5 = this.submittedHere.contains(str);
        // GENERATING and DELETE are shared by most of the branches below.
        DownloadStatus downloadStatus = DownloadStatus.GENERATING;
        TaskAction taskAction = TaskAction.DELETE;
        switch (offlinePackage.status.ordinal()) {
            case 3:
                if (contains) {
                    return new OfflineRowState(DownloadStatus.SUCCEEDED, null, kotlin.collections.CollectionsKt.listOf(new TaskAction[]{TaskAction.OPEN, taskAction, TaskAction.EXPORT}));
                }
                if (contains2) {
                    // The label ends with a whole percent. Missing progress counts as 0, and the
                    // fraction is multiplied by 100, floored and clamped, so 0.427 shows 42 and
                    // 1.3 shows 100.
                    return new OfflineRowState(downloadStatus, "正在下载 " + kotlin.ranges.RangesKt.coerceIn((int) Math.floor((d != null ? d.doubleValue() : 0.0d) * 100.0d), 0, 100) + "%", kotlin.collections.CollectionsKt.listOf(taskAction));
                }
                if (contains3) {
                    return new OfflineRowState(downloadStatus, "等待下载", kotlin.collections.CollectionsKt.listOf(taskAction));
                }
                // failedIds is checked before submittedHere, so an id in both shows FAILED rather
                // than waiting.
                if (contains4) {
                    return new OfflineRowState(DownloadStatus.FAILED, null, kotlin.collections.CollectionsKt.listOf(new TaskAction[]{TaskAction.RETRY, taskAction}));
                }
                // An id that is only in submittedHere gets the same waiting label as one in
                // waitingIds.
                if (contains5) {
                    return new OfflineRowState(downloadStatus, "等待下载", kotlin.collections.CollectionsKt.listOf(taskAction));
                }
                // An ordinal-3 package in none of the sets falls back to FAILED with retry.
                return new OfflineRowState(DownloadStatus.FAILED, null, kotlin.collections.CollectionsKt.listOf(new TaskAction[]{TaskAction.RETRY, taskAction}));
            case 2:
                return new OfflineRowState(DownloadStatus.FAILED, null, kotlin.collections.CollectionsKt.listOf(new TaskAction[]{TaskAction.RETRY, taskAction}));
            case 1:
                return new OfflineRowState(downloadStatus, null, kotlin.collections.CollectionsKt.listOf(taskAction));
            case 0:
                return new OfflineRowState(DownloadStatus.QUEUED, null, kotlin.collections.CollectionsKt.listOf(taskAction));
            default:
                throw new M1.c_2(0);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflinePackagesUiState)) {
            return false;
        }
        OfflinePackagesUiState offlinePackagesUiState = (OfflinePackagesUiState) obj;
        if (!J4.j_2.a(this.packages, offlinePackagesUiState.packages)) {
            return false;
        }
        if (this.hasLoadedOnce != offlinePackagesUiState.hasLoadedOnce) {
            return false;
        }
        if (this.listLoaded != offlinePackagesUiState.listLoaded) {
            return false;
        }
        if (!J4.j_2.a(this.loadError, offlinePackagesUiState.loadError)) {
            return false;
        }
        if (this.featureUnavailable != offlinePackagesUiState.featureUnavailable) {
            return false;
        }
        if (!J4.j_2.a(this.notice, offlinePackagesUiState.notice)) {
            return false;
        }
        if (!J4.j_2.a(this.doneIds, offlinePackagesUiState.doneIds)) {
            return false;
        }
        if (!J4.j_2.a(this.activeIds, offlinePackagesUiState.activeIds)) {
            return false;
        }
        if (!J4.j_2.a(this.waitingIds, offlinePackagesUiState.waitingIds)) {
            return false;
        }
        if (!J4.j_2.a(this.failedIds, offlinePackagesUiState.failedIds)) {
            return false;
        }
        if (!J4.j_2.a(this.progress, offlinePackagesUiState.progress)) {
            return false;
        }
        if (!J4.j_2.a(this.submittedHere, offlinePackagesUiState.submittedHere)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int d = ((this.packages.hashCode() * 31 + Boolean.hashCode(this.hasLoadedOnce)) * 31 + Boolean.hashCode(this.listLoaded)) * 31;
        String s = this.loadError;
        int d2 = ((d + (s == null ? 0 : s.hashCode())) * 31 + Boolean.hashCode(this.featureUnavailable)) * 31;
        OfflineNotice offlineNotice = this.notice;
        return this.submittedHere.hashCode() + ((this.progress.hashCode() + ((this.failedIds.hashCode() + ((this.waitingIds.hashCode() + ((this.activeIds.hashCode() + ((this.doneIds.hashCode() + ((d2 + (offlineNotice != null ? offlineNotice.hashCode() : 0)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public String toString() {
        return "OfflinePackagesUiState(packages=" + this.packages + ", hasLoadedOnce=" + this.hasLoadedOnce + ", listLoaded=" + this.listLoaded + ", loadError=" + this.loadError + ", featureUnavailable=" + this.featureUnavailable + ", notice=" + this.notice + ", doneIds=" + this.doneIds + ", activeIds=" + this.activeIds + ", waitingIds=" + this.waitingIds + ", failedIds=" + this.failedIds + ", progress=" + this.progress + ", submittedHere=" + this.submittedHere + ")";
    }
}
