/*
 * Operation with no int or object arguments, since mask 3 zeroes both counts; executing it passes
 * the panorama and media item to Composables.flush.
 */
package app.ops;

import joingroup.NodeApplier;

import media.MediaItem;

import args.OperationArgs;

import slots.Composables;
import slots.Panorama;

public final class FlushOp extends Operation {
    public static final FlushOp INSTANCE = new FlushOp(0, 0, 3);

    public FlushOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs operationArgs, NodeApplier nodeApplier, Panorama panorama, MediaItem mediaItem) {
        Composables.flush(panorama, mediaItem);
    }
}
