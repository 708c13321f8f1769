package compose;

/** Hash steps that R8 outlined from the data classes' hashCode methods. */
public final class ComposeInternals {
    private ComposeInternals() {}

    /** Adds an int field to the running hash, then multiplies. */
    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Adds a long field to the running hash, then multiplies. */
    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
