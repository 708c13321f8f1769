package app.ui;

/** Re-invokes PanoramaScreens.Divider. */
public final class DividerRestart implements I4.e_2 {
    public final int changed;
    public final int kind;

    public DividerRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        PanoramaScreens.Divider(u0.d_2.a0(this.changed | 1), (u0.o_2) composer);
        return v4.o_2.a;
    }
}
