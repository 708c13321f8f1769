package B;

/** Hash steps that R8 outlined from the data classes' hashCode methods. */
public final class p_2 {
    private p_2() {}

    /** One step of a data-class hash: adds an int field to the running hash, then multiplies. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hash: adds a boolean field to the running hash, then multiplies. */
    public static int d(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
