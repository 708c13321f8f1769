/*
 * Operation with no int arguments and two object arguments. It casts the first to a one-argument
 * function and the second to a Composition, then invokes the function with it. The panorama, node
 * applier and media item are not touched.
 */
package app.ops;

import app.util2.AppUtils;

import joingroup.NodeApplier;

import media.MediaItem;

import args.OperationArgs;

import functions.Function1;

import slots.Composition;
import slots.Panorama;

public final class ApplyCompositionOp extends Operation {
    public static final ApplyCompositionOp INSTANCE = new ApplyCompositionOp(0, 2, 1);

    public ApplyCompositionOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs operationArgs, NodeApplier nodeApplier, Panorama panorama, MediaItem mediaItem) {
        Function1 function1 = (Function1) operationArgs.getObject(0);
        Object value = operationArgs.getObject(1);
        // Either cast throws ClassCastException if the two arguments come in the wrong order.
        function1.invoke((Composition) value);
    }

    @Override
    public final String describeObjectParameter(int i) {
        return AppUtils.isSameIntValue(i, 0) ? "anchor" : AppUtils.isSameIntValue(i, 1) ? "composition" : super.describeObjectParameter(i);
    }
}
