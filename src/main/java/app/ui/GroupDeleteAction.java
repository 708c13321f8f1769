package app.ui;

import androidx.compose.runtime.MutableState;
import app.offline.NativeGroup;
import app.offline.Scene;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The 删除 of a group chip in the editor's scene panel (R8 had merged it into
 * app.webbridge.DeferredAction as kind 6): drops the group, renumbers the rest, and takes its
 * scenes out of it.
 */
public final class GroupDeleteAction implements I4.a {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public GroupDeleteAction(Object obj, Object obj2, Object obj3, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object a() {
        int i = 0;
        switch (this.kind) {
            case 6: {
                MutableState groupsState = (MutableState) this.first;
                Iterable groups = (List) groupsState.getValue();
                ArrayList remaining = new ArrayList<>();
                Iterator iterator = groups.iterator();
                String groupId;
                // Keeps every group whose id differs from the given one; all groups with a
                // matching id are dropped, not just the first.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    groupId = ((NativeGroup) this.second).id;
                    if (!hasNext) {
                        break;
                    }
                    Object group = iterator.next();
                    if (!Intrinsics.areEqual(((NativeGroup) group).id, groupId)) {
                        remaining.add(group);
                    }
                }
                // Remaining groups are renumbered from 0 so orders stay contiguous, e.g. removing
                // the middle of three leaves orders 0 and 1.
                ArrayList reordered = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(remaining, 10));
                for (Object group : remaining) {
                    int next = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    reordered.add(NativeGroup.withPosition((NativeGroup) group, i));
                    i = next;
                }
                groupsState.setValue(reordered);
                MutableState panoramasState = (MutableState) this.third;
                Iterable panoramas = (List) panoramasState.getValue();
                ArrayList updated = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(panoramas, 10));
                // Panoramas of the removed group are replaced by copies rather than deleted; all
                // others pass through unchanged.
                for (Scene panorama : (Iterable<Scene>) panoramas) {
                    if (Intrinsics.areEqual(panorama.groupId, groupId)) {
                        panorama = Scene.copy(panorama, 0, null, null, null, null, null, null, 1019);
                    }
                    updated.add(panorama);
                }
                panoramasState.setValue(updated);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException();
        }
    }
}
