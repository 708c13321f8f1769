package app.state;

/** Hash steps that R8 outlined from the data classes' hashCode methods. */
public final class ComposeStateHelper {
    private ComposeStateHelper() {}

    /** One step of a data-class hash: adds a non-null field's hash to the running hash, then multiplies. */
    public static int hashString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
