package hashing;

/** Hash steps that R8 outlined from the data classes' hashCode methods. */
public final class HashUtils {
    private HashUtils() {}

    /** One step of a data-class hash: adds a boolean field's hash to the running hash, then multiplies. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
