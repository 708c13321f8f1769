/*
 * Operation with no arguments, since mask 3 clears both counts, that only calls reset on the
 * panorama and ignores the applier and media item.
 */
package app.ops;

import joingroup.NodeApplier;

import media.MediaItem;

import args.OperationArgs;

import slots.Panorama;

public final class ResetOp extends Operation {
    public static final ResetOp INSTANCE = new ResetOp(0, 0, 3);

    public ResetOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs operationArgs, NodeApplier nodeApplier, Panorama panorama, MediaItem mediaItem) {
        panorama.reset();
    }
}
