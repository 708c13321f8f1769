// Facade for Kotlin's collectionSizeOrDefault (a collection's size, else 10) under the alias name
// ui/StateActions gives it.
package collections;


public final class CollectionUtils {
    private CollectionUtils() {}

    public static int sizeOrDefault(Iterable<?> iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : 10;
    }
}
