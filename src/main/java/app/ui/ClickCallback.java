package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The accessibility click of a labelled choice (kind 1): hands the label to onSelect and reports
 * the click as handled.
 */
public final class ClickCallback implements Function0<Boolean> {
    public final int kind;
    public final String label;
    public final Function1 onSelect;

    public ClickCallback(int kind, String label, Function1 onSelect) {
        this.kind = kind;
        this.label = label;
        this.onSelect = onSelect;
    }

    @Override
    public final Boolean invoke() {
        this.onSelect.invoke(this.label);
        return Boolean.TRUE;
    }
}
