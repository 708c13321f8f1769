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

    /** One step of a data-class hash: adds a long field to the running hash, then multiplies. */
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** A data-class toString ending: appends the last field and the closing text. */
    public static String i(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
