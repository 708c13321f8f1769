package app.ui;

/** Re-invokes PanoramaScreens.ColorFill with the same colour, width and flags. */
public final class ColorFillRestart implements I4.e_2 {
    public final long color;
    public final float width;
    public final int changed;
    public final int kind;

    public ColorFillRestart(long color, float width, int changed, int kind) {
        this.color = color;
        this.width = width;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        PanoramaScreens.ColorFill(color, width, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
