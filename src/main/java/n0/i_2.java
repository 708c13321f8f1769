package n0;

/** Steps R8 outlined from the app's code: data-class hash steps and composer group ends. */
public final class i_2 {
    private i_2() {}

    /** One step of a data-class hash: adds a non-null field's hash to the running hash, then multiplies. */
    public static int d(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Ends three groups in turn, each a node when its flag is set. */
    public static void o(u0.o_2 composer, boolean first, boolean second, boolean third) {
        composer.q(first);
        composer.q(second);
        composer.q(third);
    }

    /** Ends the group it sits in (a node when isNode is set), starts a replace group key and reads state. */
    public static Object h(u0.o_2 composer, boolean isNode, int key, u0.U_2 state) {
        composer.q(isNode);
        composer.X(key);
        return state.getValue();
    }

    /** Calls content with changed, then ends the group it sits in (a node when isNode is set). */
    public static void l(int changed, C0.c_2 content, u0.o_2 composer, boolean isNode) {
        content.h(composer, changed);
        composer.q(isNode);
    }
}
