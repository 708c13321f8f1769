package hashing;

/** Hash steps that R8 outlined from the data classes' hashCode methods. */
public final class HashSteps {
    private HashSteps() {}

    /** One step of a data-class hash: adds a non-null field's hash to the running hash, then multiplies. */
    public static int addString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
