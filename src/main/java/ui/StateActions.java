/*
 * Collects many small callbacks over one MutableValue, picked by kind. Most kinds write a fixed
 * value to the state: false, true, null, or InitialScreen.INSTANCE for kind 26. Kind 8 flips a
 * Boolean, and any kind above 28 falls to the default and writes null. Kind 23 only reads the
 * state: it treats it as an OfflinePackagesUiState and returns a map from group key to each
 * group's badge state instead of Unit.
 */
package ui;

import checks.Checks;
import collections.CollectionUtils;
import collections.EmptyMapValue;
import collections.IterableUtils;
import core.UnitValue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import lambdas.Func0;
import app.offline.DownloadStatus;
import core.IdleState;
import core.GeneratingState;
import app.offline.GeneratedResult;
import app.offline.OfflinePackage;
import app.offline.OfflineRowState;
import app.offline.OfflineBadgeTask;
import app.offline.OfflinePackagesUiState;
import model.SummaryComparators;
import runtime.MutableValue;
import java.util.Comparator;

public final class StateActions implements Func0 {
    /**
     * Picks the branch in invoke; the value written by each kind is fixed, so the state's expected
     * type depends on kind.
     */
    public final int kind;
    public final MutableValue state;

    public StateActions(MutableValue state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 7:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 8:
                {
                    MutableValue target = this.state;
                    // The current value must be a non-null Boolean; the unboxing would throw on
                    // null or on another type.
                    target.setValue(!(Boolean) target.getValue());
                    return UnitValue.INSTANCE;
                }
            case 9:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 12:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 15:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                    return UnitValue.INSTANCE;
                }
            case 17:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 18:
                this.state.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 19:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return UnitValue.INSTANCE;
            case 22:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            // Unlike every other kind, this one returns a map and leaves the state unchanged.
            case 23:
                {
                    // Maps each non-empty group key to the state of the packages in that group
                    OfflinePackagesUiState packagesState = (OfflinePackagesUiState) this.state.getValue();
                    Checks.checkParameter(packagesState, "<this>");
                    Iterable packages = packagesState.packages;
                    Checks.checkParameter(packages, "packages");
                    Object result;
                    // Until the list has loaded, an empty map is returned so no group shows a
                    // badge.
                    if (!packagesState.listLoaded) {
                        result = EmptyMapValue.INSTANCE;
                    } else {
                        // Each package becomes a summary with its id, group key, current download
                        // status from statusOf, creation time and sequence number.
                        int capacity = CollectionUtils.sizeOrDefault(packages);
                        ArrayList summaries = new ArrayList<>(capacity);
                        for (OfflinePackage item : (Iterable<OfflinePackage>) packages) {
                            String id = item.id;
                            OfflineRowState progress = packagesState.statusOf(item);
                            String groupKey = item.projectId;
                            DownloadStatus status = progress.status;
                            int position = item.sequence;
                            long updatedAt = item.createdAtMillis;
                            summaries.add(new OfflineBadgeTask(id, groupKey, status, updatedAt, position));
                        }
                        HashMap groups = new HashMap<>();
                        result = groups;
                        // Collects every summary's group key; toSet then removes duplicates so
                        // each group is resolved once.
                        int keyCapacity = CollectionUtils.sizeOrDefault(summaries);
                        ArrayList keys = new ArrayList<>(keyCapacity);
                        for (OfflineBadgeTask summary : (ArrayList<OfflineBadgeTask>) summaries) {
                            keys.add(summary.projectId);
                        }
                        for (String key : (Set<String>) IterableUtils.toSet(keys)) {
                            // Packages with an empty group key belong to no group and are skipped.
                            if (key.length() == 0) {
                                continue;
                            }
                            int length = key.length();
                            IdleState none = IdleState.INSTANCE;
                            Object groupState;
                            resolve: {
                                // Always true here, since empty keys were skipped above.
                                if (length != 0) {
                                    ArrayList matching = new ArrayList<>();
                                    for (Object candidate : summaries) {
                                        if (((OfflineBadgeTask) candidate).projectId.equals(key)) {
                                            matching.add(candidate);
                                        }
                                    }
                                    // The first queued or generating package marks the group as
                                    // generating, and the later steps are skipped.
                                    if (!matching.isEmpty()) {
                                        // A queued or generating package makes the whole group pending
                                        for (OfflineBadgeTask summary : (ArrayList<OfflineBadgeTask>) matching) {
                                            DownloadStatus status = summary.state;
                                            if (status != DownloadStatus.QUEUED && status != DownloadStatus.GENERATING) {
                                                continue;
                                            }
                                            groupState = GeneratingState.INSTANCE;
                                            break resolve;
                                        }
                                    }
                                    // With nothing pending, only succeeded packages can give the
                                    // group a result.
                                    ArrayList succeeded = new ArrayList<>();
                                    for (Object candidate : matching) {
                                        if (((OfflineBadgeTask) candidate).state == DownloadStatus.SUCCEEDED) {
                                            succeeded.add(candidate);
                                        }
                                    }
                                    // Picks the smallest summary under SummaryComparators.ORDER.
                                    // On a tie the earlier element stays, because only a strictly
                                    // greater best is replaced.
                                    Comparator order = SummaryComparators.ORDER;
                                    Iterator iterator = succeeded.iterator();
                                    Object best;
                                    if (!iterator.hasNext()) {
                                        best = null;
                                    } else {
                                        best = iterator.next();
                                        while (iterator.hasNext()) {
                                            Object next = iterator.next();
                                            if (order.compare(best, next) > 0) {
                                                best = next;
                                            }
                                        }
                                    }
                                    OfflineBadgeTask chosen = (OfflineBadgeTask) best;
                                    // The chosen package's id becomes the group's GeneratedResult;
                                    // with no success the group stays idle.
                                    if (chosen != null) {
                                        String chosenId = chosen.id;
                                        groupState = new GeneratedResult(chosenId);
                                    } else {
                                        groupState = none;
                                    }
                                } else {
                                    groupState = none;
                                }
                            }
                            // Idle groups are left out of the map. E.g. group p with one QUEUED
                            // and one SUCCEEDED package maps to generating; group q with two
                            // successes maps to a result for the one ORDER puts first; an
                            // all-failed group is absent.
                            if (!groupState.equals(none)) {
                                groups.put(key, groupState);
                            }
                        }
                    }
                    return result;
                }
            case 24:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 25:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 26:
                {
                    InitialScreen initial = InitialScreen.INSTANCE;
                    this.state.setValue(initial);
                    return UnitValue.INSTANCE;
                }
            case 27:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            case 28:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
            default:
                this.state.setValue(null);
                return UnitValue.INSTANCE;
        }
    }
}
