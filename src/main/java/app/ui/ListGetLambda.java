/*
 * Wraps a list and an index value as a one-argument I4.c_2 whose b converts its argument to int
 * and calls items.get on it, returning null.
 */
package app.ui;

import java.util.List;

public final class ListGetLambda extends J4.k_2<Object> implements I4.c_2 {
    public final int index;
    public final List items;

    public ListGetLambda(int index, List items) {
        super(1);
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object b(Object object) {
        // All four index values run identical steps; a non-Number argument throws
        // ClassCastException and, per the List contract, an int outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        switch (this.index) {
            case 0:
                int intValue = ((Number) object).intValue();
                items.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) object).intValue();
                items.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) object).intValue();
                items.get(intValue3);
                return null;
            default:
                int intValue4 = ((Number) object).intValue();
                items.get(intValue4);
                return null;
        }
    }
}
