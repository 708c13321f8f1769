/*
 * Captures one StatusItem call's icon, text, packed colour and two flag words, so that the call
 * can be repeated on whichever composer the method is handed.
 */
package app.ui;

/** Re-invokes PanoramaScreens.StatusItem with the same arguments. */
public final class StatusItemRestart implements I4.e_2 {
    public final C0.c_2 icon;
    public final String text;
    public final long color;
    public final int changed;
    public final int defaults;

    public StatusItemRestart(C0.c_2 icon, String text, long color, int changed, int defaults) {
        this.icon = icon;
        this.text = text;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // The parameter named changed is not read here. this.changed, ORed with 1, is what goes
        // through, and defaults passes unchanged.
        PanoramaScreens.StatusItem(icon, text, color, (u0.o_2) composer, u0.d_2.a0(this.changed | 1), defaults);
        return v4.o_2.a;
    }
}
