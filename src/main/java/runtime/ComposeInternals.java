package runtime;

/** Steps that R8 outlined from the data classes' hashCode and toString methods. */
public final class ComposeInternals {
    private ComposeInternals() {}

    /** One step of a data-class hash: adds an int field to the running hash, then multiplies. */
    public static int hashWithInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** The end of a data-class toString: the last field, then the closing text. */
    public static String finishWithString(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
