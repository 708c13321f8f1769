package app.ui;

import app.joingroup.ComposeHelpers;
import app.offline.ArrowStyle;
import app.offline.MarkerShape;

public final class EnumValueComposable implements I4.e_2 {
    public final int changed;
    public final long id;
    public final int kind;
    public final double scale;
    public final Enum value;

    public EnumValueComposable(Enum value, long id, double scale, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.id = id;
        this.scale = scale;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        u0.o_2 composer;
        // value must match kind: an ArrowStyle for kind 0 and a MarkerShape otherwise, or the cast
        // throws ClassCastException. id and scale pass through unchanged, and changed gets bit 0
        // set.
        switch (this.kind) {
            case 0:
                composer = (u0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                ComposeHelpers.showScaledContent((ArrowStyle) this.value, this.id, this.scale, composer, u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
            default:
                composer = (u0.o_2) composerArg;
                ((Integer) changedArg).intValue();
                ComposeHelpers.Badge((MarkerShape) this.value, this.id, this.scale, composer, u0.d_2.a0(this.changed | 1));
                return v4.o_2.a;
        }
    }
}
