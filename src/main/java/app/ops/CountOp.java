/*
 * Operation that moves the node applier up once for each unit of its single int argument and takes
 * no objects. A count of 3 makes three up() calls, and zero or a negative count makes none.
 */
package app.ops;

import app.camera.CaptureRequestUtilsKt;

import joingroup.NodeApplier;

import media.MediaItem;

import args.OperationArgs;

import slots.Panorama;

public final class CountOp extends Operation {
    public static final CountOp INSTANCE = new CountOp(1, 0, 2);

    public CountOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs operationArgs, NodeApplier nodeApplier, Panorama panorama, MediaItem mediaItem) {
        int integer = operationArgs.getInt(0);
        for (int i = 0; i < integer; i++) {
            nodeApplier.up();
        }
    }

    @Override
    public final String describeIntParameter(int i) {
        return CaptureRequestUtilsKt.intEquals(i, 0) ? "count" : super.describeIntParameter(i);
    }
}
