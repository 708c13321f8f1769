/*
 * Keeps AnimatedBar's arguments so that h can repeat the call when the runtime restarts this
 * scope.
 */
package app.ui;

/** The restart lambda of ComponentsKt.AnimatedBar: called again with changed with bit 0 set. */
public final class AnimatedBarContent implements I4.e_2 {
    public final long color;
    public final float size;
    public final boolean active;
    public final int changed;

    public AnimatedBarContent(long color, float size, boolean active, int changed) {
        this.color = color;
        this.size = size;
        this.active = active;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // The arguments are passed in the order size, flags, color, composer, active, which
        // differs from the field order. changedArg is not read.
        ComponentsKt.AnimatedBar(this.size, u0.d_2.a0(this.changed | 1), this.color, app.compose.Composer.of((u0.o_2) composerArg), this.active);
        return v4.o_2.a;
    }
}
