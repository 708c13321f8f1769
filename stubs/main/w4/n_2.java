// Facade for the minified name of kotlin.collections.CollectionsKt__IterablesKt: r0(iterable) =
// collectionSizeOrDefault(iterable, 10).
package w4;

import java.util.Collection;

public final class n_2 {
    private n_2() {}

    public static int r0(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
