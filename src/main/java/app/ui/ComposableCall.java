/*
 * Renders a text value with its change callback through one of two composables, chosen by variant.
 * Variant 0 calls HotspotComposables.UrlField; any other value calls ComposableHelpers.renderItem.
 */
package app.ui;

import app.music.ui.HotspotComposables;
import v4.Unit;
import z.ComposableHelpers;

public final class ComposableCall implements I4.e_2 {
    public final int variant;
    public final String text;
    public final I4.c_2 onValueChange;
    public final int changed;

    public ComposableCall(String text, I4.c_2 onValueChange, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                u0.o_2 composer = (u0.o_2) obj;
                ((Integer) obj2).intValue();
                // changed is or-ed with 1 first, so the value handed to u0.d_2.a0 always has its
                // lowest bit set.
                int flags = u0.d_2.a0(this.changed | 1);
                HotspotComposables.UrlField(this.text, this.onValueChange, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                u0.o_2 composer = (u0.o_2) obj;
                ((Integer) obj2).intValue();
                int flags = u0.d_2.a0(this.changed | 1);
                ComposableHelpers.renderItem(this.text, this.onValueChange, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
