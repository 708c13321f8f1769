package state;

/** Hash steps that R8 outlined from the data classes' hashCode methods. */
public final class ComposeStateHelper {
    private ComposeStateHelper() {}

    /** One step of a data-class hash: adds a nullable field's hash (0 for null) to the running hash, then multiplies. */
    public static int hash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
