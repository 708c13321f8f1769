// Facade for Kotlin's collectionSizeOrDefault (a collection's size, else 10) under the alias name
// app.webbridge.DeferredAction gives it.
package containers;

public final class CollectionSizes {
    private CollectionSizes() {}

    public static int collectionSizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : 10;
    }
}
