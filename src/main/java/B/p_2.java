package B;

/** Steps R8 outlined from the app's code: data-class hash steps, string joins, a key-hash write and a remembered scope. */
public final class p_2 {
    private p_2() {}

    /** One step of a data-class hash: adds an int field to the running hash, then multiplies. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hash: adds a float field to the running hash, then multiplies. */
    public static int a(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hash: adds a long field to the running hash, then multiplies. */
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a data-class hash: adds a boolean field to the running hash, then multiplies. */
    public static int d(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** The text, then the number: "prefix" + value. */
    public static String f(int value, String prefix) {
        return prefix + value;
    }

    /** Two numbers joined by two texts: first text, first number, second text, second number. */
    public static String e(int first, int second, String firstText, String secondText) {
        return firstText + first + secondText + second;
    }

    /** Appends two texts to builder and returns the whole. */
    public static String i(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** The first use of rememberCoroutineScope(): remembers scope's holder and returns it. */
    public static u0.v_2 k(kotlinx.coroutines.CoroutineScope scope, u0.o_2 composer) {
        u0.v_2 holder = new u0.v_2(scope);
        composer.h0(holder);
        return holder;
    }

    /** The tail of a layout node's emission: remembers the compound key hash and sets it on the node. */
    public static void o(int keyHash, u0.o_2 composer, int value, e1.h_2 setter) {
        composer.h0(Integer.valueOf(keyHash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
