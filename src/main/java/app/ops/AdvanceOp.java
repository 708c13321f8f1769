/*
 * Operation that calls advanceBy on the panorama with its first int argument; the node applier and
 * media item are not used. The shared INSTANCE takes one int and no objects, because mask 2 zeroes
 * the object count.
 */
package app.ops;

import app.camera.CaptureRequestUtilsKt;

import joingroup.NodeApplier;

import media.MediaItem;

import args.OperationArgs;

import slots.Panorama;

public final class AdvanceOp extends Operation {
    public static final AdvanceOp INSTANCE = new AdvanceOp(1, 0, 2);

    public AdvanceOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs operationArgs, NodeApplier nodeApplier, Panorama panorama, MediaItem mediaItem) {
        panorama.advanceBy(operationArgs.getInt(0));
    }

    @Override
    public final String describeIntParameter(int i) {
        return CaptureRequestUtilsKt.intEquals(i, 0) ? "distance" : super.describeIntParameter(i);
    }
}
