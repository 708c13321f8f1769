// Facade for the minified name of kotlin.collections.ArraysKt (i0 = toSet), with SetsKt's minus
// (e0) and plus (h0) of one element, which R8 merged into it.
package w4;

import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

public final class y_2 {
    private y_2() {}

    public static Set i0(Object[] values) {
        return ArraysKt.toSet(values);
    }

    public static Set e0(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    public static Set h0(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
