/*
 * Orders scenes or native groups by ascending position using IntOrdering.compareInts; the mode
 * chosen at construction decides which type the arguments are cast to.
 */
package app.ui;

import app.offline.NativeGroup;
import app.offline.Scene;
import ordering.IntOrdering;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int value) {
        this.mode = value;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Modes 1 and 3 expect NativeGroup, while 0, 2 and any other value expect Scene; passing
        // the wrong element type throws ClassCastException.
        switch (this.mode) {
            case 0:
                return IntOrdering.compareInts(((Scene) first).position, ((Scene) second).position);
            case 1:
                return IntOrdering.compareInts(((NativeGroup) first).position, ((NativeGroup) second).position);
            case 2:
                return IntOrdering.compareInts(((Scene) first).position, ((Scene) second).position);
            case 3:
                return IntOrdering.compareInts(((NativeGroup) first).position, ((NativeGroup) second).position);
            default:
                return IntOrdering.compareInts(((Scene) first).position, ((Scene) second).position);
        }
    }
}
