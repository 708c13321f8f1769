/*
 * Keeps the thirteen arguments and two flag words of one PanoramaScreens.OptionButton call, so
 * that h can repeat the call with the composer it is given. The arguments go back in the order the
 * constructor takes them, and h returns v4.o_2.a.
 */
package app.ui;

import java.util.List;

/** Re-invokes PanoramaScreens.OptionButton with the same arguments. */
public final class OptionButtonRestart implements I4.e_2 {
    public final ChoiceKind option;
    public final String title;
    public final String text;
    public final String caption;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expandable;
    public final List options;
    public final ChoiceKind expanded;
    public final I4.c_2 onLongPressOption;
    public final I4.a onToggle;
    public final I4.c_2 onPressOption;
    public final I4.a onQuickToggle;
    /**
     * changed and changed1 are separate flag words that reach OptionButton as its last two
     * arguments.
     */
    public final int changed;
    public final int changed1;

    public OptionButtonRestart(ChoiceKind option, String title, String text, String caption, boolean enabled,
            boolean selected, boolean expandable, List options, ChoiceKind expanded, I4.c_2 onLongPressOption,
            I4.a onToggle, I4.c_2 onPressOption, I4.a onQuickToggle, int changed, int changed1) {
        this.option = option;
        this.title = title;
        this.text = text;
        this.caption = caption;
        this.enabled = enabled;
        this.selected = selected;
        this.expandable = expandable;
        this.options = options;
        this.expanded = expanded;
        this.onLongPressOption = onLongPressOption;
        this.onToggle = onToggle;
        this.onPressOption = onPressOption;
        this.onQuickToggle = onQuickToggle;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        // Only the first flag word gets its low bit set before u0.d_2.a0, and the second goes
        // through unchanged: stored values 4 and 4 arrive as a0(5) and a0(4). The h parameter
        // named changed is not read.
        PanoramaScreens.OptionButton(option, title, text, caption, enabled, selected, expandable, options, expanded,
                onLongPressOption, onToggle, onPressOption, onQuickToggle, (u0.o_2) composer,
                u0.d_2.a0(this.changed | 1), u0.d_2.a0(this.changed1));
        return v4.o_2.a;
    }
}
