/*
 * Stores a label, a boolean, a click callback and a changed value so that h can later pass them to
 * one of three row or label composables, chosen by the kind given to the constructor. h casts its
 * first argument to u0.o_2 and its second to Integer, and returns v4.o_2.a.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import app.widgets.SelectableItems;

public final class ActionDispatchLambda implements I4.e_2 {
    public final int kind;
    public final String text;
    public final boolean flag;
    public final I4.a onClick;
    public final int changed;

    public ActionDispatchLambda(String label, boolean flag, I4.a onClick, int changed, int kind) {
        this.kind = kind;
        this.text = label;
        this.flag = flag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object h(Object object, Object object2) {
        Integer num = (Integer) object2;
        u0.o_2 composer = (u0.o_2) object;
        // Kinds 0 and 1 are matched exactly; every other value, negatives included, reaches
        // SelectableChip.
        switch (kind) {
            case 0: {
                num.intValue();
                int n = u0.d_2.a0(changed | 1);
                HotspotComposables.tintedLabel(text, flag, onClick, composer, n);
                return v4.o_2.a;
            }
            case 1: {
                num.intValue();
                int n = u0.d_2.a0(changed | 1);
                SelectableItems.SelectableRow(text, flag, onClick, composer, n);
                return v4.o_2.a;
            }
            default: {
                num.getClass();
                int n = u0.d_2.a0(changed | 1);
                SelectableItems.SelectableChip(text, flag, onClick, composer, n);
                return v4.o_2.a;
            }
        }
    }
}
