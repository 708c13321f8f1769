// Stand-in for foundation's SelectionLayout (internal to foundation) under its minified name: w is
// whether the start handle moves, y the selectable being adjusted, q() the cross status (1 when
// the handles crossed).
package L0;

public final class u_2 {
    public final boolean w;
    public final Object y;
    private final int crossStatus;

    public u_2(boolean isStartHandle, i2.k_2 info, int crossStatus) {
        this.w = isStartHandle;
        this.y = info;
        this.crossStatus = crossStatus;
    }

    public int q() {
        return crossStatus;
    }
}
