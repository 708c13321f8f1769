package app.ui;

import app.ui.functions.ValueChangeAction;
import app.ui.modifier.ComposeModifier;

/** The restart lambda of Dialogs.showTextField: called again with changed with bit 0 set. */
public final class TextFieldBlock implements I4.e_2 {
    public final String value;
    public final ValueChangeAction onValueChange;
    public final String placeholder;
    public final ComposeModifier modifier;
    public final int maxLines;
    public final String supportingText;
    public final int changed;
    public final int defaults;

    public TextFieldBlock(String value, ValueChangeAction onValueChange, String placeholder, ComposeModifier modifier, int maxLines, String supportingText, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.supportingText = supportingText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        Dialogs.showTextField(this.value, this.onValueChange, this.placeholder, this.modifier, this.maxLines, this.supportingText, app.ui.runtime.Composer.of((u0.o_2) composerArg),
                u0.d_2.a0(this.changed | 1), this.defaults);
        return v4.o_2.a;
    }
}
