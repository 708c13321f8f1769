package B;

/** Steps that R8 outlined from the data classes' hashCode and toString methods. */
public final class p_2 {
    private p_2() {}

    /** One step of a data-class hash: adds an int field to the running hash, then multiplies. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hash: adds a long field to the running hash, then multiplies. */
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hash: adds a boolean field to the running hash, then multiplies. */
    public static int d(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The end of a data-class toString: the last field, then the closing text. */
    public static String i(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
