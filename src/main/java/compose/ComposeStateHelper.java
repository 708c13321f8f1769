package compose;

/** Steps that R8 outlined from the data classes' hashCode and toString methods. */
public final class ComposeStateHelper {
    private ComposeStateHelper() {}

    /** One step of a data-class hash: adds a non-null field's hash to the running hash, then multiplies. */
    public static int hashWithString(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The end of a data-class toString: the last field, then the closing text. */
    public static String finishWithInt(StringBuilder builder, int value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
