/*
 * Composable callback that redraws one of two ComponentsKt shapes from a stored color, size and
 * spacing. It wraps the composer through app.compose.Composer.of before either call.
 */
package app.ui;

public final class ProgressIndicatorContent implements I4.e_2 {
    public final int changed;
    public final long color;
    public final int flags;
    public final int kind;
    public final float size;
    public final float spacing;

    /**
     * The constructor takes color, size, spacing, changed, flags and kind in that order. Because
     * changed, flags and kind are all ints, passing them in the wrong order still compiles.
     */
    public ProgressIndicatorContent(long color, float size, float spacing, int changed, int flags, int kind) {
        this.kind = kind;
        this.color = color;
        this.size = size;
        this.spacing = spacing;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        u0.o_2 composer;
        // Kind 0 draws ProgressBar and any other value draws SpacedBox. Both pass changed with
        // bit 0 set (4 becomes 5) and pass flags unchanged.
        switch (this.kind) {
            case 0:
                composer = (u0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                // The caller's changedArg must be an Integer, or the cast throws
                // ClassCastException. Its value is not forwarded.
                ComponentsKt.ProgressBar(this.color, this.size, this.spacing, app.compose.Composer.of(composer), u0.d_2.a0(this.changed | 1), this.flags);
                return v4.o_2.a;
            default:
                composer = (u0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                ComponentsKt.SpacedBox(this.color, this.size, this.spacing, app.compose.Composer.of(composer), u0.d_2.a0(this.changed | 1), this.flags);
                return v4.o_2.a;
        }
    }
}
