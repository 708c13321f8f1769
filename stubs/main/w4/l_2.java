// Facade for the minified name of kotlin.collections.CollectionsKt: y0 = first, z0 = firstOrNull,
// F0 = last, H0 = plus (a list with one element more),
// O0 = toMutableList (an ArrayList).
package w4;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {}

    public static Object y0(List list) {
        return CollectionsKt.first(list);
    }

    public static Object z0(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object F0(List list) {
        return CollectionsKt.last(list);
    }

    public static List H0(java.util.Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    @SuppressWarnings("unchecked")
    public static java.util.ArrayList O0(java.util.Collection collection) {
        return new java.util.ArrayList(collection);
    }
}
