/*
 * Operation that inserts one value into the panorama's slot array at the end of the group found
 * from an anchor. It then restores the caller's insertion range, shifted past the new slot. Its
 * two object arguments are the anchor and the value, and mask 1 zeroes the int count.
 */
package app.ops;

import app.util2.AppUtils;

import joingroup.NodeApplier;

import media.MediaItem;

import args.OperationArgs;

import java.util.ArrayList;

import slots.ApiException;
import slots.Composables;
import slots.Panorama;
import slots.SlotHolder;
import slots.SlotRef;

public final class AppendSlotOp extends Operation {
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    public AppendSlotOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs operationArgs, NodeApplier nodeApplier, Panorama panorama, MediaItem mediaItem) {
        Object object = operationArgs.getObject(0);
        ApiException keyObj = (ApiException) object;
        Object slotObj = operationArgs.getObject(1);
        // A value that wraps a slot also has that slot added to the media item's slot list.
        if (slotObj instanceof SlotHolder) {
            SlotRef slot = ((SlotHolder) slotObj).slot;
            ((ArrayList) mediaItem.slots).add(slot);
        }
        // Appending is allowed only while nothing is being inserted, so insertDepth must be zero.
        if (!(panorama.insertDepth == 0)) {
            Composables.require("Can only append a slot if not current inserting");
            throw null;
        }
        int i = panorama.insertPos;
        int i2 = panorama.insertEnd;
        int indexOf = panorama.indexOf(keyObj);
        // Temporarily move the insertion point to the end of the anchor's group.
        int groupEnd = panorama.findGroupEnd(panorama.groupRoot, panorama.groupStart(indexOf + 1));
        panorama.insertPos = groupEnd;
        panorama.insertEnd = groupEnd;
        panorama.growGroup(1, indexOf);
        // A saved position at or after groupEnd now sits one slot later. For example, a saved
        // insertPos of 10 with groupEnd 7 comes back as 11, while a saved 5 stays 5.
        if (i >= groupEnd) {
            i++;
            i2++;
        }
        panorama.slotArray[groupEnd] = slotObj;
        panorama.insertPos = i;
        panorama.insertEnd = i2;
    }

    @Override
    public final String describeObjectParameter(int i) {
        return AppUtils.isSameIntValue(i, 0) ? "anchor" : AppUtils.isSameIntValue(i, 1) ? "value" : super.describeObjectParameter(i);
    }
}
