/*
 * Keeps the dot's filled flag, size and two flag words of one StatusDot call, so that the call can
 * be made again later. The method's first argument supplies the composer, and its second argument
 * is never read.
 */
package app.ui;

/** The restart lambda of ComponentsKt.StatusDot: called again with changed with bit 0 set. */
public final class StatusDotContent implements I4.e_2 {
    public final boolean filled;
    public final float size;
    public final int changed;
    public final int defaults;

    public StatusDotContent(boolean filled, float size, int changed, int defaults) {
        this.filled = filled;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        ComponentsKt.StatusDot(this.filled, this.size, app.compose.Composer.of((u0.o_2) composerArg), u0.d_2.a0(this.changed | 1), this.defaults);
        return v4.o_2.a;
    }
}
