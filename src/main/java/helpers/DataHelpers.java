package helpers;

/** Steps that R8 outlined from the data classes' hashCode and toString methods. */
public final class DataHelpers {
    private DataHelpers() {}

    /** One step of a data-class hash: adds an int field to the running hash, then multiplies. */
    public static int addInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hash: adds a boolean field to the running hash, then multiplies. */
    public static int addBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The end of a data-class toString: the last field, then the closing text. */
    public static String appendLast(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
