// Facade for the minified name of Kotlin's ArraysKt / CollectionsKt: n0(array) = listOf(*array), o0(array) = mutableListOf(*array),
// m0(list) = lastIndex.
package w4;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {}

    public static int m0(List list) {
        return list.size() - 1;
    }

    /** CollectionsKt.throwIndexOverflow(): an index past Integer.MAX_VALUE. */
    public static void q0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static List n0(Object[] values) {
        return ArraysKt.asList(values);
    }

    public static List o0(Object[] values) {
        return new java.util.ArrayList<>(ArraysKt.asList(values));
    }
}
