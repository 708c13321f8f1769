package app.compose;

/** Hash steps that R8 outlined from the data classes' hashCode methods. */
public final class ComposeInternals {
    private ComposeInternals() {}

    /** One step of a data-class hash: adds an int field to the running hash, then multiplies. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
