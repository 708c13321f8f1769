/*
 * Keeps the title, options, select action and flags of one PanoramaScreens.OptionList call, so
 * that h can repeat it.
 */
package app.ui;

import java.util.List;

/** Re-invokes PanoramaScreens.OptionList with the same arguments. */
public final class OptionListRestart implements I4.e_2 {
    public final String title;
    public final List options;
    public final I4.c_2 onSelect;
    public final int changed;

    public OptionListRestart(String title, List options, I4.c_2 onSelect, int changed) {
        this.title = title;
        this.options = options;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // OptionList takes the flags first and the composer last, so the stored values go in a
        // different order from the constructor's.
        PanoramaScreens.OptionList(u0.d_2.a0(this.changed | 1), onSelect, title, options, (u0.o_2) composer);
        return v4.o_2.a;
    }
}
