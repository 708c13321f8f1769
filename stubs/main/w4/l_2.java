// Facade for the minified name of kotlin.collections.CollectionsKt: y0 = first, z0 = firstOrNull.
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
}
