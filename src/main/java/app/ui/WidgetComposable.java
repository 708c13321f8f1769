/*
 * Composable callback that draws one of eight ComponentsKt shapes from a stored color and size.
 * Kinds 0 to 6 pick CircleBox, OutlineBox, ShadowBox, RingIndicator, StrokeBox, AccentBox and
 * DividerBox in that order. Any other kind, negatives included, picks SmallBadge. Every branch
 * wraps the composer through app.compose.Composer.of and passes flags unchanged.
 */
package app.ui;

public final class WidgetComposable implements I4.e_2 {
    public final long color;
    public final int changed;
    public final float size;
    public final int flags;
    public final int kind;

    /**
     * The constructor order is color, size, changed, flags, kind, which differs from the field
     * order. Three int parameters sit together, so passing them in the wrong order still compiles.
     */
    public WidgetComposable(long color, float size, int changed, int flags, int kind) {
        this.kind = kind;
        this.color = color;
        this.size = size;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        u0.o_2 composer;
        // kind is fixed at construction, so a given instance draws the same shape every time it is
        // invoked.
        switch (this.kind) {
            case 0:
                // changedArg must be an Integer, or the cast throws ClassCastException. Its value
                // is not forwarded in any branch.
                composer = (u0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                // changed | 1 sets bit 0, so 0 becomes 1, 6 becomes 7, and an odd value stays as
                // it is.
                ComponentsKt.CircleBox(this.color, this.size, app.compose.Composer.of(composer), u0.d_2.a0(this.changed | 1), this.flags);
                return v4.o_2.a;
            case 1:
                composer = (u0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                ComponentsKt.OutlineBox(this.color, this.size, app.compose.Composer.of(composer), u0.d_2.a0(this.changed | 1), this.flags);
                return v4.o_2.a;
            case 2:
                composer = (u0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                ComponentsKt.ShadowBox(this.color, this.size, app.compose.Composer.of(composer), u0.d_2.a0(this.changed | 1), this.flags);
                return v4.o_2.a;
            case 3:
                composer = (u0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                ComponentsKt.RingIndicator(this.color, this.size, app.compose.Composer.of(composer), u0.d_2.a0(this.changed | 1), this.flags);
                return v4.o_2.a;
            case 4:
                composer = (u0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                ComponentsKt.StrokeBox(this.color, this.size, app.compose.Composer.of(composer), u0.d_2.a0(this.changed | 1), this.flags);
                return v4.o_2.a;
            case 5:
                composer = (u0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                ComponentsKt.AccentBox(this.color, this.size, app.compose.Composer.of(composer), u0.d_2.a0(this.changed | 1), this.flags);
                return v4.o_2.a;
            case 6:
                composer = (u0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                ComponentsKt.DividerBox(this.color, this.size, app.compose.Composer.of(composer), u0.d_2.a0(this.changed | 1), this.flags);
                return v4.o_2.a;
            // Kinds 7, 8 and -1 all land here and draw SmallBadge.
            default:
                composer = (u0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                ComponentsKt.SmallBadge(this.color, this.size, app.compose.Composer.of(composer), u0.d_2.a0(this.changed | 1), this.flags);
                return v4.o_2.a;
        }
    }
}
