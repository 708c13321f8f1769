/*
 * Base for recorded operations that act on a panorama, node applier and media item, reading their
 * arguments from OperationArgs by index. Each subclass declares how many int and object arguments
 * it takes and can label each one by index for display.
 */
package app.ops;

import app.collections.ReflectionHelper;

import joingroup.NodeApplier;

import media.MediaItem;

import args.OperationArgs;

import slots.Panorama;

public abstract class Operation {
    public final int intCount;
    public final int objectCount;

    public Operation(int intCount, int objectCount) {
        this.intCount = intCount;
        this.objectCount = objectCount;
    }

    // Bit 0 of the mask resets intCount to 0, bit 1 resets objectCount to 0.
    public Operation(int i, int i2, int i3) {
        // For example, (1, 0, 2) gives one int and no objects, and (0, 0, 3) gives neither.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2);
    }

    public abstract void execute(OperationArgs operationArgs, NodeApplier nodeApplier, Panorama panorama, MediaItem mediaItem);

    public String describeIntParameter(int parameter) {
        return "IntParameter(" + parameter + ")";
    }

    public String describeObjectParameter(int parameter) {
        return "ObjectParameter(" + parameter + ")";
    }

    @Override
    public final String toString() {
        // Yields the subclass's simple name, or an empty string when none is found.
        String simpleName = ReflectionHelper.kotlinClassOf(getClass()).getSimpleName();
        return simpleName == null ? "" : simpleName;
    }
}
