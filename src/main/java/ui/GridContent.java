/*
 * Captures the arguments of Components.selectionGrid so the composer can call it again, forwarding
 * all of them with the composer.
 */
package ui;

import components.Components;
import core.UnitValue;
import lambdas.Func1;
import lambdas.Func2;
import layout.ListState;
import runtime.ComposeContext;
import runtime.ComposeUtils;

public final class GridContent implements Func2 {
    public final int columns;
    public final int selected;
    public final boolean enabled;
    public final ListState listState;
    public final Func1 onSelect;
    public final int changed;

    public GridContent(int columns, int selected, boolean enabled, ListState listState, Func1 onSelect, int changed) {
        this.columns = columns;
        this.selected = selected;
        this.enabled = enabled;
        this.listState = listState;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        ComposeContext composer = (ComposeContext) o1;
        ((Integer) o2).getClass();
        // Sets the lowest bit of the stored changed mask before passing it on; the Integer
        // argument is only cast.
        int flags = ComposeUtils.updateChangedFlags(changed | 1);
        ListState listState = this.listState;
        Func1 onSelect = this.onSelect;
        Components.selectionGrid(columns, selected, enabled, listState, onSelect, composer, flags);
        return UnitValue.INSTANCE;
    }
}
