// Facade for Kotlin's CollectionsKt.toSet under the alias name ui/StateActions gives it.
package collections;

import java.util.Set;
import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    private IterableUtils() {}

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
