/*
 * Keeps the entry, click action and flags of one PanoramaScreens.OptionItem call. h repeats that
 * call with the composer it is given, setting the low bit of the stored flags first.
 */
package app.ui;

/** Re-invokes PanoramaScreens.OptionItem with the same arguments. */
public final class OptionItemRestart implements I4.e_2 {
    public final OptionEntry entry;
    public final I4.a onClick;
    public final int changed;
    public final int kind;

    public OptionItemRestart(OptionEntry entry, I4.a onClick, int changed, int kind) {
        this.entry = entry;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        PanoramaScreens.OptionItem(entry, onClick, (u0.o_2) composer, u0.d_2.a0(this.changed | 1));
        return v4.o_2.a;
    }
}
