/*
 * Captures a showTextButton call's text, two packed colours, outline and flash flags, modifier,
 * click action and two flag words. It repeats that call each time its method runs.
 */
package app.ui;

import app.ui.functions.Action;
import app.ui.modifier.ComposeModifier;

/** The restart lambda of Dialogs.showTextButton: called again with changed with bit 0 set. */
public final class TextButtonBlock implements I4.e_2 {
    public final String text;
    public final long color;
    public final long bg;
    public final boolean outlined;
    public final boolean flashEnabled;
    public final ComposeModifier modifier;
    public final Action onClick;
    public final int changed;
    public final int defaults;

    public TextButtonBlock(String text, long color, long bg, boolean outlined, boolean flashEnabled, ComposeModifier modifier, Action onClick, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.bg = bg;
        this.outlined = outlined;
        this.flashEnabled = flashEnabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // The composer argument is cast to u0.o_2 and wrapped by Composer.of. changed is ORed with
        // 1, while defaults passes as stored. The method's second argument is never read.
        Dialogs.showTextButton(this.text, this.color, this.bg, this.outlined, this.flashEnabled, this.modifier, this.onClick, app.ui.runtime.Composer.of((u0.o_2) composerArg),
                u0.d_2.a0(this.changed | 1), this.defaults);
        return v4.o_2.a;
    }
}
