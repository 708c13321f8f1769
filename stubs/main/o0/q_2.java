// Stand-in for a lambda of foundation's selection adjustment (internal to foundation) under its
// minified name: the line the offset is on.
package o0;

public final class q_2 extends J4.k_2<Object> implements I4.a {
    private final i2.k_2 info;
    private final int offset;

    public q_2(i2.k_2 info, int offset) {
        super(0);
        this.info = info;
        this.offset = offset;
    }

    @Override
    public Object a() {
        return ((n1.F_2) info.e).e(offset);
    }
}
