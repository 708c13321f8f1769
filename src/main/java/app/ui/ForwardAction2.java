/*
 * Re-invokes one of three ComponentsKt box composables with the arguments captured at
 * construction. The index chooses the component: 0 draws SwitchBox, 1 draws FadingBox, and any
 * other value draws ToggleBox. Each receives the captured color, size, checked flag and defaults,
 * plus an updated changed mask.
 */
package app.ui;

import core.Unit;
import functions.ComposableContent;
import runtime.Composables;
import androidx.compose.runtime.Composer;

public final class ForwardAction2 implements ComposableContent {
    public final int index;
    public final long color;
    public final float size;
    public final boolean checked;
    /**
     * Changed mask from the original call; invoke ORs in 1 before passing it through
     * updateChangedFlags, so 6 becomes 7 and 7 stays 7.
     */
    public final int changed;
    public final int defaults;

    public ForwardAction2(long l, float f2, boolean bl, int n2, int n3, int n4) {
        this.index = n4;
        this.color = l;
        this.size = f2;
        this.checked = bl;
        this.changed = n2;
        this.defaults = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.index) {
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int changedFlags = Composables.updateChangedFlags(this.changed | 1);
                boolean checked = this.checked;
                int defaults = this.defaults;
                ComponentsKt.ToggleBox(this.color, this.size, checked, app.compose.Composer.of(composer), changedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                int changedFlags = Composables.updateChangedFlags(this.changed | 1);
                boolean checked = this.checked;
                int defaults = this.defaults;
                ComponentsKt.FadingBox(this.color, this.size, checked, app.compose.Composer.of(composer), changedFlags, defaults);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        int changedFlags = Composables.updateChangedFlags(this.changed | 1);
        boolean checked = this.checked;
        int defaults = this.defaults;
        ComponentsKt.SwitchBox(this.color, this.size, checked, app.compose.Composer.of(composer), changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
