// Facade for kotlin.collections.CollectionsKt under the alias name that ShareService's page stack
// (app.webbridge.PageStore, DeferredAction) gives it: take, plus.
package containers;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }

    public static <T> List<T> plus(java.util.Collection<? extends T> items, T item) {
        return kotlin.collections.CollectionsKt.plus(items, item);
    }
}
