package n0;

/** Steps R8 outlined from the app's code: data-class hash steps, composer group ends and starts, and canvas measures. */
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

    /** The canvas's width (the draw lambda's receiver checked against null). */
    public static float c(P0.d_2 scope, String name) {
        J4.j_2.e(scope, name);
        return M0.f_2.d(scope.b());
    }

    /** The canvas's width times fraction. */
    public static float b(P0.d_2 scope, float fraction) {
        return M0.f_2.d(scope.b()) * fraction;
    }

    /** The point at the canvas's width times fraction, and y. */
    public static long e(P0.d_2 scope, float fraction, float y) {
        return android.support.v4.media.session.b_2.g(M0.f_2.d(scope.b()) * fraction, y);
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

    /** Ends a group (a node when isNode is set), starts a replace group keyed key and reads its first slot. */
    public static Object g(u0.o_2 composer, boolean isNode, int key) {
        composer.q(isNode);
        composer.X(key);
        return composer.M();
    }

    /** The builder's text after value and suffix are appended. */
    public static String j(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
