package n0;

/** Hash steps that R8 outlined from the data classes' hashCode methods. */
public final class i_2 {
    private i_2() {}

    /** One step of a data-class hash: adds a non-null field's hash to the running hash, then multiplies. */
    public static int d(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
